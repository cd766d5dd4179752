/*
 * Runs a suspend block that takes a receiver, as a three-state machine on a restricted
 * continuation.
 */
package app.coroutine

import app.continuation.RestrictedContinuation
import kotlin.coroutines.Continuation

class SuspendBlockRunner<R>(
    completion: Continuation<Any?>?,
    val block: Function2<R, Continuation<Any?>, Any?>,
    val receiver: R
) : RestrictedContinuation(completion) {

    // 0: block not started, 1: block invoked, 2: completed
    var label = 0

    /**
     * The first resume rethrows any failure, then starts the block with this as its continuation.
     * A second resume delivers the block's outcome. Any further call throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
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
