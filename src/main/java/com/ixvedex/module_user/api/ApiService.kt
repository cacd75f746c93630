/*
 * Declares the HTTP endpoints the user module calls through Retrofit. They cover user-center
 * statistics and profile, drug search and word parsing, logout, one-key and intelligent
 * prescription lists with their custom variants, non-drug items, disease suggestions and
 * pharmacies. Each is a suspend function that returns the decoded body, so a non-2xx reply reaches
 * the caller as a thrown HttpException rather than a value. Paths have no leading slash and
 * resolve against the client's base URL. Most calls pass the staff id as a path segment or as the
 * staff query, and list calls take the page number in the path.
 */
package com.ixvedex.module_user.api

import com.ixvedex.module_user.bean.SearchBean
import com.ixvedex.module_user.bean.UserDiseaseBean
import com.ixvedex.module_user.bean.UserNonDrugItem
import com.ixvedex.module_user.bean.UserPageNonDrugBean
import com.ixvedex.module_user.bean.UserPageRecipeBean
import com.ixvedex.module_user.bean.UserParseItem
import com.ixvedex.module_user.bean.UserPharmacyBean
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.bean.UserStatisticBean
import com.ixvedex.module_user.bean.UserUserBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit fills path placeholders by name, not by argument order: getNonDrugs(page = 3, staffId =
 * 12) requests YaoEPlus/non-drug/12/3/. Word values are URL-encoded, so a term containing a slash
 * or spaces stays within one segment. Several POST methods share one URL. onekey/recipe-diy/
 * serves edit, search and delete with three different result types, intelligent/recipe-diy/ does
 * the same, and intelligent/recipe/ serves both delete and the common list. There the body alone
 * tells the server which action is meant, and each declared return type must match the reply.
 */
interface ApiService {
    //用户个人中心
    @GET("YaoEPlus/mycenter/statistic/{staff}")
    suspend fun getUserStatistic(@Path("staff") staff: Int): UserStatisticBean

    //搜索
    @GET("YaoEPlus/prompts/{staff}/drug_detail/{word}/")
    suspend fun search(@Path("staff") staff: Int, @Path("word") word: String): List<SearchBean>

    //详语音
    @GET("YaoEPlus/words/{staff}/{word}/")
    suspend fun parse(@Path("staff") staff: Int, @Path("word") word: String): List<UserParseItem>

    //用户中心-获取个人详情telephone
    @GET("YaoEPlus/staff/{id}/")
    suspend fun getUserInfo(@Path("id") id: Int): UserUserBean



    //退出登录
    @POST("api/logout/")
    suspend fun logout(@Body body: Map<String, Any>): String





    //处方
    @GET("YaoEPlus/onekey/recipe/search-disease/{page}/")
    suspend fun getRecipe(@Path("page") page: Int,@Query("staff") staffId: Int): UserPageRecipeBean

    //处方-搜索
    @GET("YaoEPlus/onekey/recipe/search-disease/{word}/{page}/")
    suspend fun searchOneKeyRecipe(@Path("word") word: String, @Path("page") page: Int,@Query("staff") staffId: Int): UserPageRecipeBean

    //处方-编辑
    @POST("YaoEPlus/onekey/recipe-diy/")
    suspend fun editRecipeDiy(@Body map: RequestBody): UserRecipeBean

    //处方-删除编辑的处方
    @POST("YaoEPlus/onekey/recipe/")
    suspend fun delOneKeyRecipe(@Body map: RequestBody): Int

    //处方-获取一键查询常用处方
    @POST("YaoEPlus/onekey/recipe/search-disease/")
    suspend fun getOnekeyCollectEssential(@Body map: Map<String, Any>): List<UserRecipeBean>

    //处方-处方搜索返回的数据，在编辑后提交更新虚拟处方
    @POST("YaoEPlus/onekey/recipe-diy/")
    suspend fun searchOneKeyRecipeDiy(@Body map: RequestBody): List<UserRecipeBean>

    //处方-通过自定义药品查找包含相关药品的虚拟处方
    @GET("YaoEPlus/onekey/recipe-diy/search-disease/{page}/")
    suspend fun getRecipeDiy(@Path("page") page: Int,@Query("staff") staffId: Int): UserPageRecipeBean

    //处方-删除虚拟处方
    @POST("YaoEPlus/onekey/recipe-diy/")
    suspend fun delRecipeDiy(@Body map: RequestBody): Int


    //智能科室处方
    @GET("YaoEPlus/intelligent/recipe/search-disease/{page}/")
    suspend fun getSmartRecipe(@Path("page") page: Int,@Query("staff") staffId: Int): UserPageRecipeBean
    //智能科室处方-搜索
    @GET("YaoEPlus/intelligent/recipe/search-disease/{word}/{page}/")
    suspend fun searchSmartRecipe(@Path("word") word: String, @Path("page") page: Int,@Query("staff") staffId: Int): UserPageRecipeBean
    //智能科室处方-编辑
    @POST("YaoEPlus/intelligent/recipe-diy/")
    suspend fun editSmartRecipeDiy(@Body map: RequestBody): UserRecipeBean
    //智能科室处方-删除
    @POST("YaoEPlus/intelligent/recipe/")
    suspend fun delSmartRecipe(@Body map: RequestBody): Int
    //智能科室处方-获取常用处方
    @POST("YaoEPlus/intelligent/recipe/")
    suspend fun getSmartCollectEssential(@Body map: Map<String, Any>): List<UserRecipeBean>
    //智能科室处方-通过自定义药品查找包含相关药品的虚拟处方
    @GET("YaoEPlus/intelligent/recipe-diy/search-disease/{page}/")
    suspend fun getSmartRecipeDiy(@Path("page") page: Int,@Query("staff") staffId: Int): UserPageRecipeBean
    //智能科室处方-模糊搜索相关数据
    @POST("YaoEPlus/intelligent/recipe-diy/")
    suspend fun searchRecipeDiy(@Body map: RequestBody): List<UserRecipeBean>
    //智能科室处方-删除虚拟处方
    @POST("YaoEPlus/intelligent/recipe-diy/")
    suspend fun delSmartRecipeDiy(@Body map: RequestBody): Int


    //非药品
    @GET("YaoEPlus/non-drug/{staff}/{page}/")
    suspend fun getNonDrugs(@Path("page") page: Int, @Path("staff") staffId: Int): UserPageNonDrugBean

    //非药品-搜索
    @GET("YaoEPlus/non-drug/{staff}/{page}/{word}/")
    suspend fun searchNonDrugs(
        @Path("page") page: Int,
        @Path("staff") staff: Int,
        @Path("word") word: String
    ): UserPageNonDrugBean

    //非药品-编辑
    @POST("YaoEPlus/non-drug/")
    suspend fun editNodDrug(@Body map: Map<String, Any>): UserNonDrugItem

    //一键查询-获取联想病症列表
    @GET("YaoEPlus/onekey/disease-or-symptom/{word}/")
    suspend fun getOnekeyDisease(@Path("word") word: String,@Query("staff")id: Int): UserDiseaseBean





    //获取药房列表
    @GET("YaoEPlus/mycenter/find-pharmacy/{staff}")
    suspend fun getPharmacy(@Path("staff")id: Int): List<UserPharmacyBean>

}
