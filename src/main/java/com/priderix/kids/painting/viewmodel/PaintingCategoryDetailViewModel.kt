/*
 * Holds a plain value stream and a state stream and combines them in mergedLiveData, a
 * MediatorLiveData that observes both. All three are created lazily, and first access to
 * mergedLiveData also creates the two sources.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priderix.kids.painting.base.livedata.StateLiveData
import livedata.MergeObserver

class PaintingCategoryDetailViewModel : ViewModel() {

    val liveData by lazy {
        MutableLiveData<Any?>()
    }

    val stateLiveData by lazy {
        StateLiveData<Any?>()
    }

    //合并 liveData 与 stateLiveData
    val mergedLiveData by lazy {
        val mediator = MediatorLiveData<Any?>()
        // Both observers receive the same mediator, mapper and pair of sources. Only the trailing
        // index differs: 0 for liveData and 1 for stateLiveData.
        mediator.addSource(liveData, MergeObserver(mediator, ComposedGuardMapper, liveData, stateLiveData, 0))
        mediator.addSource(stateLiveData, MergeObserver(mediator, ComposedGuardMapper, liveData, stateLiveData, 1))
        mediator
    }
}
