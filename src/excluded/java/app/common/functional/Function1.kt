/*
 * Declares a one-argument call from A to R, also typed as an Invocable of R.
 */
package app.common.functional

import core.Invocable

interface Function1<A, R> : Invocable<R>{
    fun invoke(arg1: A) : R
}
