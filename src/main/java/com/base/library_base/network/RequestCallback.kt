/*
 * Receives success results; the default onError prints the stack trace of any non-null throwable.
 */
package com.base.library_base.network

interface RequestCallback<T> {
    fun onSuccess(result: ResponseSuccess<T>)
    fun onError(error: ResponseError) {
        error.t?.printStackTrace()
    }
}
