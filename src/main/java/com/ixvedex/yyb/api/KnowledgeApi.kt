/*
 * Declares suspend Retrofit calls for drug prompt search, drug detail lookup and drug photo
 * upload, each scoped by a staff id in the path.
 */
package com.ixvedex.yyb.api

import com.ixvedex.yyb.bean.KnowledgeSearchBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KnowledgeApi {
    @GET("YaoEPlus/prompts/{staff}/drug_detail/{word}/")
    suspend fun search(@Path("staff") staff:Int, @Path("word") word: String): List<KnowledgeSearchBean>

    @GET("YaoEPlus/drug-detail/{staff}/{word}/")
    suspend fun getDrugDetail(@Path("staff") staff:Int, @Path("word") word: Int) : Any

    /**
     * The RequestBody is sent as-is, without a converter, so the caller sets its content type.
     */
    @POST("YaoEPlus/drug-detail/{staff}/{drug}/")
    suspend fun submitDrugPhoto(@Path("staff") staff:Int, @Path("drug") drug: Int, @Body map: RequestBody): String
}
