/*
 * An Application that exposes itself through instance and passes each lifecycle callback to an
 * ApplicationDelegate, always after calling super.
 */
package com.base.library_base.app

import android.app.Application
import android.content.Context

class BaseApp : Application() {
    private lateinit var mAppDelegate: AppLifecycles

    companion object {
        lateinit var instance: BaseApp
            private set
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        // Built here rather than in onCreate, so the modules can get attachBaseContext. Both
        // values are lateinit, so reading them earlier throws.
        mAppDelegate = ApplicationDelegate(this)
        mAppDelegate.attachBaseContext(baseContext)
    }

    override fun onCreate() {
        super.onCreate()
        mAppDelegate.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        mAppDelegate.onTerminate(this)
    }
}
