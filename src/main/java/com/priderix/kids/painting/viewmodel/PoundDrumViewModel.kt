/*
 * Exposes two lazily created, publicly writable LiveData holders of KidsSongDrum, and the class
 * itself never sets them.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.KidsSongDrum

class PoundDrumViewModel : ViewModel() {

    val nextSong by lazy { MutableLiveData<KidsSongDrum>() }

    val song by lazy { MutableLiveData<KidsSongDrum>() }

}
