/*
 * Connects a RequestCallback to an optional loading flag and two optional lambdas. Constructing it
 * sets the flag to true. Either outcome sets the flag back to false before passing on the result.
 */
package com.base.library_base.base

import androidx.lifecycle.MutableLiveData
import com.base.library_base.network.RequestCallback
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess

class RequestCallbackDelegation<T>(
    private val loading: MutableLiveData<Boolean>?,
    private val success: ((ResponseSuccess<T>) -> Unit)?,
    private val error: (RequestCallbackDelegation<T>.(ResponseError) -> Unit)?
) : RequestCallback<T> {

    init {
        changeLoading(true)
    }

    override fun onSuccess(result: ResponseSuccess<T>) {
        changeLoading(false)
        success?.invoke(result)
    }

    override fun onError(error: ResponseError) {
        changeLoading(false)
        // The error lambda runs with this object as its receiver, so it can call superOnError to
        // fall back to the interface's default onError.
        this.error?.invoke(this, error)
    }

    private fun changeLoading(isLoading: Boolean) {
        loading?.let {
            // postValue can be called from any thread; comparing first skips posting a value the
            // flag already holds.
            if (it.value != isLoading) it.postValue(isLoading)
        }
    }

    fun superOnError(throwable: ResponseError) {
        super.onError(throwable)
    }
}
