/*
 * Hooks a config module implements. applyOption adjusts the GlobalConfigModule builder. The inject
 * methods append app, activity and fragment lifecycle callbacks to mutable lists that the caller
 * owns and later registers.
 */
package com.base.library_base.config

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.base.library_base.app.AppLifecycles
import com.base.library_base.network.config.GlobalConfigModule

interface IGlobalConfig {
    fun applyOption(builder: GlobalConfigModule.Builder)

    fun injectAppLifecycle(context: Context, lifecycle: MutableList<AppLifecycles>)

    fun injectActivityLifecycle(context: Context, lifecycle: MutableList<Application.ActivityLifecycleCallbacks>)

    fun injectFragmentLifecycle(context: Context, lifecycle: MutableList<FragmentManager.FragmentLifecycleCallbacks>)
}
