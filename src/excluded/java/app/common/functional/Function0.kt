/*
 * Declares a call with no arguments that returns R, also typed as an Invocable of R.
 */
package app.common.functional

import core.Invocable

interface Function0<R> : Invocable<R> {
    fun invoke() : R
}
