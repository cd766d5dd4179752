/*
 * Declares a four-argument call from A through D to R, also typed as an Invocable of R.
 */
package app.common.functional

import core.Invocable

interface Function4<A, B, C, D, R> : Invocable<R>{
    fun invoke(arg1: A, arg2: B, arg3: C, arg4: D) : R
}
