/*
 * Declares a two-argument call from A and B to R, also typed as an Invocable of R.
 */
package app.common.functional

import core.Invocable

interface Function2<A, B, R> : Invocable<R>{
    fun invoke(arg1: A, arg2: B) : R
}
