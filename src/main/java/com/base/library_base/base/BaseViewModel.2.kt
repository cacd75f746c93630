package com.base.library_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess
import com.base.library_base.network.request
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Building the delegation posts true to loading before the request is made. Passing error = null
 * skips error handling; loading still resets to false.
 */
fun <T> BaseViewModel.launch(
        scope: CoroutineScope = viewModelScope,
        loading: MutableLiveData<Boolean>? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        callbackDispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> T,
        success: ((ResponseSuccess<T>) -> Unit)? = null,
        error: (RequestCallbackDelegation<T>.(ResponseError) -> Unit)? = ::defaultError
): Job {
    return scope.request(RequestCallbackDelegation(loading, success, error), dispatcher, callbackDispatcher, block)
}

// Falls back to the default error handling of RequestCallback
fun <T> defaultError(callback: RequestCallbackDelegation<T>, throwable: ResponseError) {
    // Default error handler: routes to RequestCallback's own onError, which the delegation's
    // override would otherwise hide.
    callback.superOnError(throwable)
}
