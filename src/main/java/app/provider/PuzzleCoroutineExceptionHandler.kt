/*
 * A coroutine exception handler, registered under a key supplied by the caller, that silently
 * drops every uncaught exception it receives.
 */
package app.provider

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PuzzleCoroutineExceptionHandler(
    key: CoroutineContext.Key<*>
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught exceptions are ignored.
    }
}
