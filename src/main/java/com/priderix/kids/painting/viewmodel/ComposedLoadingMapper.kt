package com.priderix.kids.painting.viewmodel

import com.priderix.kids.painting.base.livedata.LoadResult

object ComposedLoadingMapper : Function2<Boolean?, LoadResult<Any?>?, LoadResult<Any?>> {

    override fun invoke(isLoading: Boolean?, value: LoadResult<Any?>?): LoadResult<Any?> {
        // A missing flag or state also yields LOADING, so the result is never null.
        val current = if (isLoading == null || value == null) {
            null
        } else {
            LoadingStateMapper.invoke(isLoading, value)
        }
        return current ?: LoadResult(LoadResult.Status.LOADING)
    }
}
