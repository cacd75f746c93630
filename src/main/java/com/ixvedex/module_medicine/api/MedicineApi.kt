/*
 * Declares Retrofit endpoints for looking up diseases and symptoms, checking whether a recipe
 * suits a word, building drug suggestions and recipes, finding drug interactions and fetching user
 * statistics. Most methods are suspend functions that return the converted bean directly.
 * getCollectEssential and makeRecipe instead return a Call, which the caller must execute or
 * enqueue itself. Request bodies are sent either as a prebuilt RequestBody or as a Map<String,
 * Any> that the configured converter serializes.
 */
package com.ixvedex.module_medicine.api

import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.module_medicine.bean.DiseaseBean
import com.ixvedex.module_medicine.bean.DiseaseSymptomItem
import com.ixvedex.module_medicine.bean.HypertensionBean
import com.ixvedex.module_medicine.bean.ParseItem
import com.ixvedex.module_medicine.bean.SmartChangeRecipeBean
import com.ixvedex.module_medicine.bean.SmartDiseaseSymptomBean
import com.ixvedex.module_medicine.bean.SmartDrugConflictItem
import com.ixvedex.module_medicine.bean.SmartEssentialDrugBean
import com.ixvedex.module_medicine.bean.SmartRecipeBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suppressing wildcards keeps Java signatures such as Map<String, Any> exact, so Retrofit sees the
 * declared parameter types. Words and symptoms go into the URL as path segments, so Retrofit
 * percent-encodes them, including any slash. staff is a path segment in parse but a query
 * parameter elsewhere. getCollectEssential and makeRecipe POST to the same recipe path, differing
 * only in body type. changeEssential PATCHes that same path. whichRecipeWithSymptoms adds symptoms
 * as one extra segment after word.
 */
@JvmSuppressWildcards
interface MedicineApi {

    /**
     *
     * 获取疾病信息或症状别名等
     */
    @GET("YaoEPlus/words/{staff}/{word}/")
    suspend fun parse(@Path(value = "staff") staff: Int, @Path("word") word: String): MutableList<ParseItem>



    /**
     * 疾病或症状
     */
    @GET("YaoEPlus/disease_or_symptom/{word}/")
    suspend fun getDiseaseOrSymptom(
        @Path("word") word: String,
        @Query("staff") staff: Int
    ): List<DiseaseBean>


    /**
     * 症状->疾病
     */
    @POST("YaoEPlus/intelligent/symptom/")
    suspend  fun getDiseaseWithSymptoms(
        @Body map: RequestBody
    ): DiseaseSymptomItem

    /**
     *
     * 疾病->症状
     */
    @POST("YaoEPlus/disease/")
    suspend fun getSymptomsWithDisease(
        @Body map: Map<String, Any>
    ): SmartDiseaseSymptomBean


    /**
     * 是否适合用药
     */
    @GET("YaoEPlus/intelligent/which-recipe/{word}/")
    suspend fun whichRecipe(
        @Path("word") word: String,
        @Query("staff") staff: Int
    ) : HypertensionBean


    /**
     * 是否适合用药（由症状诊断疾病）
     */
    @GET("YaoEPlus/intelligent/which-recipe/{word}/{symptoms}/")
    suspend fun whichRecipeWithSymptoms(
        @Path("word") word: String,
        @Path("symptoms") symptoms: String,
        @Query("staff") staff: Int
    ) : HypertensionBean


    /**
     * 高血压相关智能用药
     */
    @POST("YaoEPlus/intelligent/essential/")
    suspend fun makeEssential(
        @Body map: RequestBody
    ) : SmartEssentialDrugBean


    /**
     * 药物相互作用
     */
    @POST("YaoEPlus/drug_reaction/")
    suspend fun drugConflict(
        @Body map: RequestBody
    ) : List<SmartDrugConflictItem>


    /**
     * 收藏的智能通用处方
     */
    @POST("YaoEPlus/intelligent/recipe/")
    fun getCollectEssential(
        @Body map: Map<String, Any>
    ): Call<List<SmartRecipeBean>>

    /**
     * 自定义智能通用处方模板
     */
    @POST("YaoEPlus/intelligent/recipe-diy/")
    suspend fun getCustomEssential(
        @Body map: Map<String, Any>
    ): List<SmartRecipeBean>

    /**
     * 修改通用处方
     */
    @PATCH("YaoEPlus/intelligent/recipe/")
    suspend fun changeEssential(
        @Body map: Map<String, Any>
    ): SmartChangeRecipeBean


    /**
     * 其他定制处方
     */
    @POST("YaoEPlus/intelligent/recipe/")
    fun makeRecipe(
        @Body map: RequestBody
    ): Call<List<SmartRecipeBean>>

    /**
     * 我的中心统计
     */
    @POST("YaoEPlus/mycenter/statistic/")
    suspend fun statistic(
        @Body map: Map<String, Any>
    ): UserStatisticItem
}
