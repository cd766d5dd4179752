/*
 * Replaces ShapeProvider's shape list with the list fetched from the API. The list is cleared only
 * after the fetch returns.
 */
package app.provider

import app.network.ApiProvider

/**
 * 拼贴初始化
 */
object ShapeInitCoroutine {
    suspend operator fun invoke() {
        val remote = ApiProvider.kidsApi.getShapeList()
        ShapeProvider.kidsShapes.clear()
        ShapeProvider.kidsShapes.addAll(remote)
    }
}
