/*
 * Every helper uses postValue, so updates may come from any thread. The String overload wraps its
 * message in an Exception.
 */
package com.priderix.kids.painting.base.livedata

import androidx.lifecycle.MutableLiveData

open class StateLiveData<T> : MutableLiveData<LoadResult<T>>() {

    fun loading() = postValue(LoadResult(LoadResult.Status.LOADING))

    fun postSuccess(data: T?) = postValue(LoadResult(LoadResult.Status.SUCCESS, data))

    fun postError(error: Throwable) = postValue(LoadResult(LoadResult.Status.ERROR, error = error))

    fun postError(message: String) = postError(Exception(message))
}
