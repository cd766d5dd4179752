package com.priderix.kids.painting.base

import android.app.Application

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmField
        var instance: Application? = null
    }
}
