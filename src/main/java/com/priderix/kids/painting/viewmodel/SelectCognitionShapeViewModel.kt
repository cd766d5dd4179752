package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priderix.kids.painting.base.livedata.LoadResult
import com.priderix.kids.painting.base.livedata.StateLiveData

class SelectCognitionShapeViewModel : ViewModel() {

    private val shapeItems by lazy { MutableLiveData<Any>() }

    private val shapeIndex by lazy { MutableLiveData<Int>() }

    private val stateData by lazy { StateLiveData<Any?>() }

    private val selectedShape by lazy { MutableLiveData<Boolean>() }

    // Combines the latest values of both sources whenever either changes
    private val guardedData by lazy {
        // Sources are only observed while the mediator itself has an active observer.
        val mediator = MediatorLiveData<LoadResult<Any?>>()
        mediator.addSource(selectedShape) {
            // Either source firing recomputes from both current values; until both are set,
            // ComposedGuardMapper yields LOADING.
            mediator.value = ComposedGuardMapper.invoke(selectedShape.value, stateData.value)
        }
        mediator.addSource(stateData) {
            mediator.value = ComposedGuardMapper.invoke(selectedShape.value, stateData.value)
        }
        mediator
    }

    fun getShapeIndexLiveData(): MutableLiveData<Int> {
        return shapeIndex
    }

}
