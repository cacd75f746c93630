/*
 * Retrofit login endpoint that posts a field map as the request body and suspends until a parsed
 * UserBean is returned.
 */
package com.ixvedex.module_sign.api

import com.ixvedex.module_sign.bean.UserBean

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    /**
     * 登录api
     */
    @POST("api/token/")
    suspend fun login(@Body map: Map<String, Any>): UserBean
}
