/*
 * Exposes a StateLiveData of TemplateConfig and a SingleLiveEvent, each created lazily on first
 * access; the view model has no logic of its own.
 */
package com.priderix.kids.painting.viewmodel

import androidx.lifecycle.ViewModel
import com.priderix.kids.painting.base.livedata.SingleLiveEvent
import com.priderix.kids.painting.base.livedata.StateLiveData
import app.paint.TemplateConfig

class PaintingEditViewModel : ViewModel() {

    val stateLiveData by lazy { StateLiveData<TemplateConfig>() }

    val eventLiveData by lazy { SingleLiveEvent<Any>() }
}
