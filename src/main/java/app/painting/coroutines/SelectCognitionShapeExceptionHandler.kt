/*
 * Coroutine exception handler, stored under the supplied context key, that passes each exception
 * it receives to the shape view model's state data as an error.
 */
package app.painting.coroutines

import com.priderix.kids.painting.viewmodel.SelectCognitionShapeViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 协程异常处理器。
 *
 * 将捕获到的异常交给 [SelectCognitionShapeViewModel] 的状态处理。
 */
class SelectCognitionShapeExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val model: SelectCognitionShapeViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The loader reports its own not-found failure through the same postError.
        model.stateData.postError(exception)
    }
}
