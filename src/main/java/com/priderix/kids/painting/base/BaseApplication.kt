/*
 * onCreate stores the application in instance and initialises Utils. instance stays null until
 * then.
 */
package com.priderix.kids.painting.base

import android.app.Application
import com.blankj.utilcode.util.Utils

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
    }

    companion object {
        @JvmField
        var instance: Application? = null
    }
}
