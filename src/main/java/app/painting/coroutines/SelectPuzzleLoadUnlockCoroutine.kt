/*
 * Reads the puzzle unlock position on the IO dispatcher; withContext returns to the caller's
 * context before the value is assigned to the puzzle index.
 */
package app.painting.coroutines

import app.provider.PuzzleProvider
import com.priderix.kids.painting.viewmodel.SelectPuzzleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun selectPuzzleLoadUnlockCoroutine(viewModel : SelectPuzzleViewModel) {
    viewModel.getPuzzleIndexLiveData().value = withContext(Dispatchers.IO) {
        PuzzleProvider.getPuzzleUnlockPosition()
    }
}
