/*
 * Looks up a shape by id on the caller's context. It posts success with the data, or an error
 * message when the lookup returns null.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.SelectCognitionShapeViewModel
import app.provider.ShapeProvider

class SelectCognitionShapeLoader(
    private val shapeId: Long,
    private val model: SelectCognitionShapeViewModel,
) {
    suspend fun load() {
        val shapeData = ShapeProvider.getShapeById(shapeId)
        if (shapeData == null) {
            model.stateData.postError("加载数据失败")
        } else {
            model.stateData.postSuccess(shapeData)
        }
    }
}
