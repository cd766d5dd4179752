/*
 * Holds a filter value, a delay flag and a state stream, and merges the delay flag with the state
 * in mergedLiveData. loadSongs runs on viewModelScope. It first runs the drum or piano loader for
 * the chosen instrument, then the song list loader. The empty exception handler swallows any
 * failure, so callers see no error.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instrument.Instrument
import app.painting.coroutines.PianoScoreSongListLoader
import app.provider.DrumInitLoader
import app.provider.PianoListLoader
import com.priderix.kids.painting.base.livedata.StateLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import livedata.MergeObserver

class PianoScoreSelectViewModel : ViewModel() {
    /**
     * Not part of the merged stream; observers must watch it separately.
     */
    val filterLiveData by lazy {
        MutableLiveData<Any?>()
    }
    val delayPassed by lazy {
        MutableLiveData<Any?>()
    }
    val stateLiveData by lazy {
        StateLiveData<Any?>()
    }
    //合并 delayPassed 与 stateLiveData
    val mergedLiveData by lazy {
        val mediator = MediatorLiveData<Any?>()
        // Both observers share the same sources, mapper and mediator and differ only in their
        // index, 0 for delayPassed and 1 for stateLiveData.
        mediator.addSource(delayPassed, MergeObserver(mediator, ComposedGuardMapper, delayPassed, stateLiveData, 0))
        mediator.addSource(stateLiveData, MergeObserver(mediator, ComposedGuardMapper, delayPassed, stateLiveData, 1))
        mediator
    }

    fun loadSongs(instrument: Instrument) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // A failed fetch keeps the songs already known.
            try {
                if (instrument == Instrument.DRUM) DrumInitLoader().load() else PianoListLoader().load()
            } finally {
                // Because this runs in finally, the song list loader runs even when the instrument
                // loader throws; that exception still propagates afterwards and ends in the empty
                // handler.
                PianoScoreSongListLoader(this@PianoScoreSelectViewModel, instrument).load()
            }
        }
    }
}
