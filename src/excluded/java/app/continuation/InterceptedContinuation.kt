/*
 * Wraps a base continuation with a coroutine context and caches the interceptor's wrapper for it.
 * intercepted() asks the context's ContinuationInterceptor once and keeps the result.
 * releaseIntercepted() hands that wrapper back and then marks the cache with
 * CompletedContinuation.
 */
package app.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

abstract class InterceptedContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws if the context is null, for example when the secondary constructor gets a null
     * completion.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> {
        return intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }
    }

    override fun releaseIntercepted() {
        // Release is skipped when no interceptor wrapped this, because the cache then holds this
        // itself.
        intercepted?.takeIf { this !== it }?.let {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(it)
        }
        // marks this continuation as released
        intercepted = CompletedContinuation
    }
}
