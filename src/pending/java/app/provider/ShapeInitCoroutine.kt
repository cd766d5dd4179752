package app.provider

import app.network.ApiProvider

/**
 * 拼贴初始化
 */
object ShapeInitCoroutine {
    suspend operator fun invoke() {
        val remote = ApiProvider.getKidsApi().getShapeList()
        ShapeProvider.getKidsShapes().clear()
        ShapeProvider.getKidsShapes().addAll(remote)
    }
}
