/*
 * call takes all arguments as one vararg array and returns R; isSuspend overrides a member
 * declared on a supertype.
 */
package e2

/**
 * Callable that is also a Kotlin Function; flags mirror function modifiers.
 */
interface KFunction<out R> : b_2<R>, Function<R> {
    override fun call(vararg args: Any?): R
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
