/*
 * Same three-state block runner as SuspendBlockRunner, but built on InterceptedContinuation, so
 * the given context and its interceptor apply.
 */
package app.coroutine

import app.continuation.InterceptedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendBlockRunnerWithContext<R>(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    val block: Function2<R, Continuation<Any?>, Any?>,
    val receiver: R
) : InterceptedContinuation(completion, context) {

    // 0: block not started, 1: block invoked, 2: completed
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // label is set before getOrThrow, so a failed first resume still advances the state. A
            // later call then lands in state 1 instead of restarting the block.
            0 -> {
                label = 1
                result.getOrThrow()
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
