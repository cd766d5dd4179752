/*
 * Looks up a puzzle by id on the caller's dispatcher, with no switch to IO, and posts it or an
 * error message to the view model.
 */
package app.painting.coroutines

import app.provider.PuzzleProvider
import com.priderix.kids.painting.viewmodel.SelectPuzzleViewModel

suspend fun selectPuzzleLoadCoroutine(puzzleId: Long, viewModel : SelectPuzzleViewModel) {
    val data = PuzzleProvider.getPuzzleById(puzzleId)
    if (data != null) {
        viewModel.stateData.postSuccess(data)
    } else {
        viewModel.stateData.postError("加载数据失败")
    }
}
