/*
 * Base view model shared by the activity bases, exposing the loading and close signals they
 * observe and a launch helper for requests. Activities register it as a lifecycle observer, so the
 * open onPage methods fire on the matching events and subclasses override them as needed.
 * isVisible is true only between resume and pause.
 */
package com.base.library_base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.library_base.app.BaseApp
import com.base.library_base.livedata.NextChangedLiveData
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess
import com.base.library_base.network.request
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * ViewModel基类
 *
 */
abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    /** 显示加载框 */
    val showLoading = NextChangedLiveData<Boolean>()

    /** 关闭界面 */
    val close = NextChangedLiveData<Boolean>()

    val application by lazy { BaseApp.instance }

    var isVisible = false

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
        // Subclasses that override this or onPagePause must call super, or isVisible stops
        // tracking the page.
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

/**
 * Wraps the optional success, error and loading handlers in a RequestCallbackDelegation and hands
 * it with block to request. dispatcher, IO by default, and callbackDispatcher, Main by default,
 * are passed through unchanged. The default scope, viewModelScope, is cancelled when the view
 * model is cleared, and the returned Job allows earlier cancellation.
 */
fun <T> BaseViewModel.launch(
        block: suspend CoroutineScope.() -> T,
        success: ((ResponseSuccess<T>) -> Unit)? = null,
        error: ((RequestCallbackDelegation<T>, ResponseError) -> Unit)? = ::defaultError,
        scope: CoroutineScope = viewModelScope,
        loading: MutableLiveData<Boolean>? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        callbackDispatcher: CoroutineDispatcher = Dispatchers.Main
): Job {
    return request(scope, RequestCallbackDelegation(loading, success, error), dispatcher, callbackDispatcher, block)
}

// Falls back to the default error handling of RequestCallback
fun <T> defaultError(callback: RequestCallbackDelegation<T>, throwable: ResponseError) {
    callback.superOnError(throwable)
}
