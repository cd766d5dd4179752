/*
 * A coroutine exception handler that ignores each exception, so a failure routed here is neither
 * logged nor rethrown; the caller supplies its context key.
 */
package app.provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NoOpExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 空实现，什么也不做
    }
}
