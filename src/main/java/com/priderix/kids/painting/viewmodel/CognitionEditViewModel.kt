package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.KidsShape
import app.provider.PreloadNextShapeCoroutine
import app.provider.ShapeProvider

class CognitionEditViewModel : ViewModel() {

    val shapeLiveData by lazy { MutableLiveData<KidsShape>() }

    fun loadShape(shapeId: Long) {
        // The empty handler swallows failures from both steps, leaving shapeLiveData unchanged on
        // error, as does a shape that could not be loaded.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            shapeLiveData.value = ShapeProvider.getShapeById(shapeId) ?: return@launch
            // Preloading runs on IO only after the shape is published and is cancelled with the
            // ViewModel.
            withContext(Dispatchers.IO) { PreloadNextShapeCoroutine(shapeId) }
        }
    }
}
