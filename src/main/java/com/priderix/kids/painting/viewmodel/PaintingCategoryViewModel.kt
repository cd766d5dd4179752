/*
 * Exposes a SingleLiveEvent and a MutableLiveData, each created lazily on first access, with no
 * logic of its own.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priderix.kids.painting.base.livedata.SingleLiveEvent

class PaintingCategoryViewModel : ViewModel() {

    val singleEvent by lazy { SingleLiveEvent<Any>() }

    val liveData by lazy { MutableLiveData<Any>() }
}
