/*
 * Adapts LoadingStateMapper to nullable arguments, and answers LOADING whenever either argument
 * has no value yet.
 */
package com.priderix.kids.painting.viewmodel

import com.priderix.kids.painting.base.livedata.LoadResult

object ComposedLoadingMapper : Function2<Boolean?, LoadResult<Any?>?, LoadResult<Any?>> {

    override fun invoke(delayPassed: Boolean?, state: LoadResult<Any?>?): LoadResult<Any?> {
        val current = if (delayPassed == null || state == null) {
            null
        } else {
            LoadingStateMapper.invoke(delayPassed, state)
        }
        // Example: (true, null) skips the inner mapper and yields a fresh LOADING result.
        return current ?: LoadResult(LoadResult.Status.LOADING)
    }
}
