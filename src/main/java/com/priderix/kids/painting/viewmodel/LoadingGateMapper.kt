/*
 * Holds back a state until the delay flag is true, and reports LOADING before that.
 */
package com.priderix.kids.painting.viewmodel

import com.priderix.kids.painting.base.livedata.LoadResult

object LoadingGateMapper : Function2<Boolean, LoadResult<Any?>, LoadResult<Any?>> {

    override fun invoke(delayPassed: Boolean, state: LoadResult<Any?>): LoadResult<Any?> {
        // Example: (false, s) gives a new LOADING result, while (true, s) returns s itself, the
        // same instance.
        return if (delayPassed) {
            state
        } else {
            LoadResult(LoadResult.Status.LOADING)
        }
    }
}
