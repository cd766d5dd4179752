package app.provider

/**
 * Returns a shape's one-based list position after loading it, or 0 when the lookup yields null.
 */
class ShapePositionLoader(private val shapeId: Long) {
    suspend fun load(): Int {
        val position = ShapeProvider.getShapeById(shapeId)
        return ShapeProvider.kidsShapes.indexOf(position) + 1
    }
}
