/*
 * Sets delayPassed to true after three seconds; cancelling during the wait skips it.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.SelectPuzzleViewModel
import kotlinx.coroutines.delay

suspend fun selectPuzzleLoadingDelay(viewModel: SelectPuzzleViewModel) {
    delay(3_000)
    viewModel.delayPassed.value = true
}
