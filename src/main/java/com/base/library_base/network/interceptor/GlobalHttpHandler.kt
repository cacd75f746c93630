package com.base.library_base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request

/**
 * Hook every request passes through before it is sent (see HttpManager): the request it returns
 * is the one sent.
 */
interface GlobalHttpHandler {

    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request

    companion object {
        /** Sends each request unchanged. */
        val EMPTY: GlobalHttpHandler = object : GlobalHttpHandler {
            override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request = request
        }
    }
}
