/*
 * Coroutine exception handler that silently discards every uncaught exception. The caller supplies
 * the context key, so the handler can be registered under any key.
 */
package app.provider

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key)
    , CoroutineExceptionHandler {

    // 忽略未捕获的协程异常
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
