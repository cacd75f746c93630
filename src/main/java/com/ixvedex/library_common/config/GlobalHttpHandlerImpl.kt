/*
 * Adds an Authorization header carrying the stored login token as a Bearer value, replacing any
 * existing one through OkHttp's header().
 */
package com.ixvedex.library_common.config

import android.content.Context
import com.base.library_base.network.interceptor.GlobalHttpHandler
import com.ixvedex.library_common.ext.getLoginToken
import okhttp3.Interceptor
import okhttp3.Request

/**
 * Puts the stored login token on every request.
 */
class GlobalHttpHandlerImpl(context: Context) : GlobalHttpHandler {

    override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {
        val token = getLoginToken()
        // A null, blank or literal "null" token counts as not logged in, so the request is sent
        // unchanged.
        if (token.isNullOrBlank() || token == "null") return request
        return request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
