/*
 * Loads the shape list and the unlock index through app.provider coroutines and exposes them as
 * LiveData. guardedData merges delayPassed and stateData through ComposedGuardMapper. Observers
 * see LOADING until delayPassed is true and stateData holds a value, and after that they see
 * stateData's value.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ShapeInitCoroutine
import app.provider.ShapeProvider
import app.provider.ShapeUnlockPositionCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.priderix.kids.painting.base.livedata.LoadResult
import com.priderix.kids.painting.base.livedata.StateLiveData

class SelectCognitionShapeViewModel : ViewModel() {

    val shapeItems by lazy { MutableLiveData<Any>() }

    private val shapeIndex by lazy { MutableLiveData<Int>() }

    val stateData by lazy { StateLiveData<Any?>() }

    val delayPassed by lazy { MutableLiveData<Boolean>() }

    // Combines the latest values of both sources whenever either changes
    val guardedData by lazy {
        val mediator = MediatorLiveData<LoadResult<Any?>>()
        // Each source recomputes from both current values, so the order of arrival does not
        // matter. For example, if stateData is set while delayPassed is still unset, the result is
        // LOADING.
        mediator.addSource(delayPassed) {
            mediator.value = ComposedGuardMapper.invoke(delayPassed.value, stateData.value)
        }
        mediator.addSource(stateData) {
            mediator.value = ComposedGuardMapper.invoke(delayPassed.value, stateData.value)
        }
        // MediatorLiveData observes its sources only while guardedData itself has an active
        // observer.
        mediator
    }

    fun getShapeIndexLiveData(): MutableLiveData<Int> {
        return shapeIndex
    }

    /** The shape list (fetched by ShapeInitCoroutine when not loaded yet) and the stored unlock index. */
    fun loadShapes() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // ShapeInitCoroutine is awaited only while kidsShapes is empty. If it throws, the
            // empty handler swallows the error and neither LiveData is updated.
            if (ShapeProvider.kidsShapes.isEmpty()) ShapeInitCoroutine()
            // kidsShapes is published as the same object, not as a copy.
            shapeItems.value = ShapeProvider.kidsShapes
            // The index is set after the list, so a failure here leaves shapeItems filled but
            // shapeIndex unchanged.
            shapeIndex.value = ShapeUnlockPositionCoroutine()
        }
    }

}
