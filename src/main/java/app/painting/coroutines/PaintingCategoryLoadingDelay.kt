/*
 * Sets the category view model's liveData to true after three seconds; cancelling during the wait
 * skips it.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PaintingCategoryDetailViewModel
import kotlinx.coroutines.delay

suspend fun paintingCategoryLoadingDelay(viewModel: PaintingCategoryDetailViewModel) {
    delay(3_000)
    viewModel.liveData.value = true
}
