/*
 * Posts login fields as a map to the token endpoint and returns a SignBean.
 */
package com.ixvedex.yyb.api

import com.ixvedex.yyb.bean.SignBean
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface SignApi {

    @POST("api/token/")
    suspend fun login(@Body map: Map<String, Any>): SignBean

}
