/*
 * Sends any exception left uncaught in a coroutine to the edit view model's state as an error.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.PaintingEditViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines look up a handler under CoroutineExceptionHandler.Key, so that key must be passed
 * here.
 */
class PaintingEditExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: PaintingEditViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.stateLiveData.postError(exception)
    }
}
