/*
 * Loads a puzzle by id and saves the magnet count through PuzzleProvider, and publishes the
 * results in LiveData. Both actions run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Provider work that is wrapped in withContext runs on Dispatchers.IO, while
 * the LiveData values are set on the scope's main dispatcher.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.KidsPuzzle
import app.provider.PuzzleProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PuzzleEditViewModel : ViewModel() {

    private val puzzle by lazy { MutableLiveData<KidsPuzzle>() }
    private val magnetNumber by lazy { MutableLiveData<Int>() }
    private val editState by lazy { MutableLiveData<Any>() }
    val showDialog by lazy { MutableLiveData<Boolean>() }

    fun getPuzzleLiveData(): MutableLiveData<KidsPuzzle> {
        return puzzle
    }

    fun getMagnetNumberLiveData(): MutableLiveData<Int> {
        return magnetNumber
    }

    /**
     * 加载拼图
     */
    fun loadPuzzle(id: Long) {
        // Errors while loading are ignored, and a puzzle that could not be loaded is not published
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The elvis return skips both the LiveData update and the preload when getPuzzleById
            // gives null.
            puzzle.value = PuzzleProvider.getPuzzleById(id) ?: return@launch
            // Preloading starts only after the puzzle value has been set.
            withContext(Dispatchers.IO) {
                PuzzleProvider.preloadNextPuzzle(id)
            }
        }
    }

    /**
     * 保存磁铁数量
     */
    fun saveMagnetNumber(number: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                PuzzleProvider.saveMagnetNumber(number)
            }
            // This runs only after the IO save returns, so the published count is read back from
            // PuzzleProvider rather than taken from the argument.
            viewModelScope.launch {
                magnetNumber.value = PuzzleProvider.loadMagnetNumber()
            }
        }
    }
}
