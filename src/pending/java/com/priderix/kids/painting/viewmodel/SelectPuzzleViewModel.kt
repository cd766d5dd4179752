package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priderix.kids.painting.base.livedata.LoadResult
import com.priderix.kids.painting.base.livedata.StateLiveData

class SelectPuzzleViewModel : ViewModel() {

    private val puzzleItems by lazy { MutableLiveData<Any>() }

    private val puzzleIndex by lazy { MutableLiveData<Int>() }

    private val stateData by lazy { StateLiveData<Any?>() }

    private val selectedPuzzle by lazy { MutableLiveData<Boolean>() }

    // Combines the latest values of both sources whenever either changes
    private val guardedData by lazy {
        // Sources are only observed while the mediator itself has an active observer.
        val mediator = MediatorLiveData<LoadResult<Any?>>()
        mediator.addSource(selectedPuzzle) {
            // Both callbacks pass the same current pair, so the result does not depend on which
            // source changed.
            mediator.value = SoundEffectUtil.invoke(selectedPuzzle.value, stateData.value)
        }
        mediator.addSource(stateData) {
            mediator.value = SoundEffectUtil.invoke(selectedPuzzle.value, stateData.value)
        }
        mediator
    }

    fun getPuzzleIndexLiveData(): MutableLiveData<Int> {
        return puzzleIndex
    }

}
