/*
 * Holds one lazily created MutableLiveData of nullable values and no logic.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PianoViewModel : ViewModel() {
    val liveData by lazy {
        MutableLiveData<Any?>()
    }
}
