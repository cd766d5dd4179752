/*
 * Loads the puzzle list into puzzleItems and hands unlock-position loading to
 * selectPuzzleLoadUnlockCoroutine, which receives this ViewModel. The two loads are independent
 * calls. guardedData combines delayPassed and stateData through ComposedGuardMapper, and gives
 * LOADING until delayPassed is true and stateData is set.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.painting.coroutines.selectPuzzleLoadUnlockCoroutine
import app.provider.PuzzleProvider
import app.provider.initPuzzleCoroutine
import com.priderix.kids.painting.base.livedata.LoadResult
import com.priderix.kids.painting.base.livedata.StateLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SelectPuzzleViewModel : ViewModel() {

    val puzzleItems by lazy { MutableLiveData<Any>() }

    private val puzzleIndex by lazy { MutableLiveData<Int>() }

    val stateData by lazy { StateLiveData<Any?>() }

    val delayPassed by lazy { MutableLiveData<Boolean>() }

    // Combines the latest values of both sources whenever either changes
    val guardedData by lazy {
        val mediator = MediatorLiveData<LoadResult<Any?>>()
        // Both sources recompute from both values. For example, delayPassed becoming true while
        // stateData is still empty still yields LOADING.
        mediator.addSource(delayPassed) {
            mediator.value = ComposedGuardMapper.invoke(delayPassed.value, stateData.value)
        }
        mediator.addSource(stateData) {
            mediator.value = ComposedGuardMapper.invoke(delayPassed.value, stateData.value)
        }
        mediator
    }

    fun getPuzzleIndexLiveData(): MutableLiveData<Int> {
        return puzzleIndex
    }

    fun loadPuzzles() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // initPuzzleCoroutine runs only when the list is empty, and a failure there is
            // swallowed and leaves puzzleItems unchanged.
            if (PuzzleProvider.kidsPuzzles.isEmpty()) initPuzzleCoroutine()
            // toList publishes a snapshot, so later changes to kidsPuzzles do not show through
            // this value.
            puzzleItems.value = PuzzleProvider.kidsPuzzles.toList()
        }
    }

    fun loadUnlockPosition() {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { selectPuzzleLoadUnlockCoroutine(this@SelectPuzzleViewModel) }
    }
}
