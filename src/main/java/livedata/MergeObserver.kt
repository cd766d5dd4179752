/*
 * Lets a MediatorLiveData recombine two sources. The same observer is added for each, and every
 * change recomputes from both sources' current values rather than from the value delivered.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.priderix.kids.painting.base.livedata.LoadResult
import com.priderix.kids.painting.base.livedata.StateLiveData

/**
 * Recomputes the mediator from the current values of both sources whenever either fires;
 * [which] only tells the sources apart.
 */
class MergeObserver(
    private val mediator: MediatorLiveData<Any?>,
    private val merger: (Boolean?, LoadResult<Any?>?) -> LoadResult<Any?>,
    private val first: LiveData<*>,
    private val second: StateLiveData<*>,
    private val which: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Either source may still be null before its first value. A non-Boolean value in first
        // throws ClassCastException here. The generic cast only checks for LoadResult.
        mediator.value = merger(first.value as Boolean?, second.value as LoadResult<Any?>?)
    }
}
