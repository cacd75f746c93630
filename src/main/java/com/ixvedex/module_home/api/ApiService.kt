/*
 * Declares the Retrofit endpoint that posts a parameter map and returns a wrapped list of VerBean
 * entries.
 */
package com.ixvedex.module_home.api

import com.base.library_base.network.BaseResponse
import com.ixvedex.module_home.bean.VerBean
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface ApiService {

    @POST("com_ver/getver.json")
    suspend fun getVer(@Body map: Map<String, Any>):BaseResponse<List<VerBean>>

}
