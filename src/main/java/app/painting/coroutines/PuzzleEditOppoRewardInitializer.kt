/*
 * Loads the oppo reward count on the IO dispatcher. Once the count reaches three, it saves a
 * magnet number of 3 through the view model and resets the stored count to zero.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PuzzleEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.provider.PuzzleProvider

class PuzzleEditOppoRewardInitializer(private val model: PuzzleEditViewModel) {
    suspend fun initialize() {
        val count = withContext(Dispatchers.IO) { PuzzleProvider.loadOppoRewardCount() }
        // 拼接的文本未被使用
        "initOppoRewardCount: oppoRewardCount = $count"
        // Counts 0 to 2 change nothing; 3 and 5 both lead to the save and the reset.
        if (count >= 3) {
            model.saveMagnetNumber(3)
            PuzzleProvider.setOppoRewardCount(0)
        }
    }
}
