/*
 * Base for suspend lambdas built on InterceptedContinuation, with the arity passed to the
 * constructor. toString renders the lambda's signature when no completion is attached.
 */
package app.continuation

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class InterceptedLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : InterceptedContinuation(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion != null) super.toString()
        else Reflection.renderLambdaToString(this)
}
