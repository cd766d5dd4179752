/*
 * Subclasses get two observers registered in onCreate, so an override of onCreate must call super.
 */
package com.priderix.kids.painting.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.network.ApiMessageStore
import app.ui.callback.ActivityLiveDataObserver
import com.priderix.kids.painting.util.BackgroundMusicUtil

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData delivers to this observer only while the activity is started and drops it when
        // the activity is destroyed.
        ApiMessageStore.liveData.observe(this, ActivityLiveDataObserver(this))
        lifecycle.addObserver(BackgroundMusicUtil)
    }
}
