/*
 * Lambda base like InterceptedLambda, but built on RestrictedContinuation. When completion is
 * null, toString falls back to a rendered lambda signature.
 */
package app.continuation

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class Lambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuation(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion != null) super.toString()
        else Reflection.renderLambdaToString(this)

}
