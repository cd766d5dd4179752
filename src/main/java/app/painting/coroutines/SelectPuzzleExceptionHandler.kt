/*
 * Installed in a coroutine context, this handler receives exceptions that no coroutine caught. It
 * passes them to stateData.postError, so observers see an error state instead of the app crashing.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.SelectPuzzleViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Hands an uncaught exception of the puzzle load to the model's state as an error. */
class SelectPuzzleExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val model: SelectPuzzleViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.stateData.postError(exception)
    }
}
