/*
 * Declares a three-argument call from A, B and C to R, also typed as an Invocable of R.
 */
package app.common.functional

import core.Invocable

interface Function3<A, B, C, R>  : Invocable<R>{
    fun invoke(arg1: A, arg2: B, arg3: C) : R
}
