/*
 * Retrofit endpoints for picture lists, logout and staff details; each one is a suspend call that
 * must run in a coroutine, and its path is resolved against the Retrofit base URL.
 */
package com.ixvedex.library_common.mvvm.api

import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.mvvm.bean.UserUserBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps Map<String, Any> free of wildcards in the Java signature that Retrofit reads.
 */
@JvmSuppressWildcards
interface CommonApi {

    @GET("YaoEPlus/pictures/{picture_class}")
    suspend fun getPictures(@Path("picture_class") picture_class: String): List<PictureBean>

    @GET("YaoEPlus/pictures1/{picture_class}")
    suspend fun getPictures1(@Path("picture_class") picture_class: String): List<String>

    @POST("api/logout/")
    suspend fun logout(@Body map: Map<String, Any>): String

    @GET("YaoEPlus/staff/{id}/")
    suspend fun getUserInfo(@Path("id") id: Int): UserUserBean
}
