package com.priderix.kids.painting.base.livedata

/** The one-shot form of StateLiveData. */
class SingleStateLiveData<T> : SingleLiveEvent<LoadResult<T>>()
