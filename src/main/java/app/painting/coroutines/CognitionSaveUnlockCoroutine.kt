/*
 * Raises the saved shape unlock position to a shape's position; both reads and any write run on
 * the IO dispatcher.
 */
package app.painting.coroutines

import app.provider.ShapeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cognitionSaveUnlockCoroutine(shapeId: Long) {
    val position = withContext(Dispatchers.IO) {
        ShapeProvider.getShapePosition(shapeId)
    }
    val unlockPosition = withContext(Dispatchers.IO) {
        ShapeProvider.getShapeUnlockPosition()
    }
    // Only ever move the unlock position forward
    if (position > unlockPosition) {
        // Example: position 5 over unlock 3 stores 5, while an equal or lower position stores
        // nothing.
        withContext(Dispatchers.IO) {
            ShapeProvider.setShapeUnlockPosition(position)
        }
    }
}
