/*
 * Raises the stored unlock position to the given puzzle's position when that position is higher.
 * Each provider read and write runs on the IO dispatcher.
 */
package app.painting.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.provider.PuzzleProvider

class PuzzleEditUnlockPositionSaver(private val position: Long) {
    suspend fun save() {
        val currentPosition = withContext(Dispatchers.IO) { PuzzleProvider.loadPuzzlePosition(position) }
        val unlockPosition = withContext(Dispatchers.IO) { PuzzleProvider.getPuzzleUnlockPosition() }

        // Only strictly higher values are stored, so 4 replaces 3 but 3 leaves 3 unchanged.
        if (currentPosition > unlockPosition) {
            withContext(Dispatchers.IO) { PuzzleProvider.storeUnlockPosition(currentPosition) }
        }
    }
}
