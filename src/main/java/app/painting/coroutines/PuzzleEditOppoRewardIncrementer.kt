/*
 * Adds one to the stored oppo reward count. The read runs on the IO dispatcher and the write runs
 * on the caller's context.
 */
package app.painting.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.provider.PuzzleProvider

class PuzzleEditOppoRewardIncrementer {
    suspend fun increment() {
        val count = withContext(Dispatchers.IO) { PuzzleProvider.loadOppoRewardCount() }
        PuzzleProvider.setOppoRewardCount(count + 1)
    }
}
