/*
 * Holds a nullable image Uri and a Boolean submit result as observable LiveData, each created on
 * first access.
 */
package com.priderix.kids.painting.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priderix.kids.painting.base.livedata.SingleStateLiveData

class FeedbackViewModel : ViewModel() {

    /**
     * Its value starts as null until something is posted.
     */
    val imageUri: MutableLiveData<Uri?> by lazy { MutableLiveData() }

    val submitResult: SingleStateLiveData<Boolean> by lazy { SingleStateLiveData() }

}
