/*
 * Loads the full data for the shape that follows shapeId.
 */
package app.provider

/**
 * 预加载下一个形状的数据
 */
object PreloadNextShapeCoroutine {

    suspend operator fun invoke(shapeId: Long) =
        ShapeProvider.getShapeById(ShapeProvider.getNextShape(shapeId).id)
}
