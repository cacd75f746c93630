/*
 * Declares the Retrofit HTTP endpoints for disease lookup, recipe building and drug checks. Most
 * are suspend functions that return the parsed body directly. getCollectEssential and makeRecipe
 * instead return a Call, which the caller must execute or enqueue. Bodies are sent either as a Map
 * serialized by the converter or as a prebuilt RequestBody sent unchanged. @JvmSuppressWildcards
 * keeps Map<String, Any> free of wildcard types, which Retrofit rejects in parameter types.
 */
package com.ixvedex.module_onekey.api

import com.ixvedex.module_onekey.bean.ChangeRecipeBean
import com.ixvedex.module_onekey.bean.DiseaseBean
import com.ixvedex.module_onekey.bean.DiyWhichSmartEssentialDrugBean
import com.ixvedex.module_onekey.bean.DrugConflictItem
import com.ixvedex.module_onekey.bean.EssentialDrugBean
import com.ixvedex.module_onekey.bean.HypertensionBean
import com.ixvedex.module_onekey.bean.RecipeBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

//一键选方
@JvmSuppressWildcards
interface OneKeyApi {

    //获取疾病数据
    @GET("YaoEPlus/onekey/disease-or-symptom/{word}/")
    suspend fun getDisease(@Path("word") word: String, @Query("staff") staff: Int): DiseaseBean

    //根据疾病或症状查询方
    @GET("YaoEPlus/onekey/which-recipe/{word}/")
    suspend fun getWhichRecipe(@Path("word") word: String, @Query("staff") staff: Int): HypertensionBean

    //获取基本方和常用药数据
    @POST("YaoEPlus/onekey/essential/")
    suspend fun makeEssential(@Body map: Map<String, Any>): EssentialDrugBean

    //获取自定义的基本方
    @POST("YaoEPlus/onekey/recipe-diy/")
    suspend fun getCustomEssential(@Body map: Map<String, Any>): List<DiyWhichSmartEssentialDrugBean>

    //获取收藏方的数据
    @POST("YaoEPlus/onekey/recipe/search-disease/")
    fun getCollectEssential(@Body map: Map<String, Any>): Call<List<RecipeBean>>

    //获取方
    @POST("YaoEPlus/onekey/recipe/")
    fun makeRecipe(@Body map: RequestBody): Call<List<RecipeBean>>

    //更改方的状态
    @PATCH("YaoEPlus/onekey/recipe/search-disease/")
    suspend fun changeEssential(@Body map: Map<String, Any>): ChangeRecipeBean

    /**
     * Takes a prebuilt RequestBody, so the caller sets the content type and encoding. The response
     * is parsed as a list of conflict items.
     */
    @POST("YaoEPlus/drug_reaction/")
    suspend fun drugConflict(@Body map: RequestBody): List<DrugConflictItem>

    /**
     * Its response is decoded with the same ChangeRecipeBean shape as changeEssential, so the JSON
     * must match those fields.
     */
    @POST("YaoEPlus/mycenter/statistic/")
    suspend fun statistic(@Body map: Map<String, Any>): ChangeRecipeBean
}
