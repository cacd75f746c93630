package com.base.library_base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.base.library_base.app.BaseApp
import com.base.library_base.livedata.NextChangedLiveData

/**
 * ViewModel基类
 *
 */
abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    /** 显示加载框 */
    val showLoading = NextChangedLiveData<Boolean>()

    /** 关闭界面 */
    val close = NextChangedLiveData<Boolean>()

    /**
     * BaseApp.instance is read on first use, not at construction.
     */
    val application by lazy { BaseApp.instance }

    /**
     * True only between ON_RESUME and ON_PAUSE of the observed lifecycle.
     */
    var isVisible = false

    /**
     * These fire only while the ViewModel is registered as a lifecycle observer, which the base
     * activities do in onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onPageCreated() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onPageDestroy() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onPageStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onPageResume() {
        isVisible = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPagePause() {
        isVisible = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onPageStop() {

    }
}
