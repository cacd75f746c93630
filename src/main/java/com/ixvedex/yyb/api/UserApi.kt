package com.ixvedex.yyb.api

import com.ixvedex.library_common.mvvm.bean.UserPharmacyBean
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.yyb.bean.SearchBean
import com.ixvedex.yyb.bean.UserDiseaseBean
import com.ixvedex.yyb.bean.UserNonDrugItem
import com.ixvedex.yyb.bean.UserPageNonDrugBean
import com.ixvedex.yyb.bean.UserPageRecipeBean
import com.ixvedex.yyb.bean.UserParseItem
import com.ixvedex.yyb.bean.UserRecipeBean
import com.ixvedex.yyb.bean.UserStatisticBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * Path values bind by name, not by argument order: page comes first here, but staff fills the
     * first segment.
     */
    @GET("YaoEPlus/mycenter/statistic/{staff}/{page}")
    suspend fun getUserStatistic(@Path("page")page:Int, @Path("staff")staff:Int) : UserStatisticBean

    /**
     * shopName is percent-encoded, so spaces or slashes stay within this one segment.
     */
    @GET("YaoEPlus/mycenter/find-pharmacy/{staff}/{shopName}")
    suspend fun getPharmacy(@Path("staff")staff: Int, @Path("shopName")shopName:String) : List<UserPharmacyBean>

    /**
     * Keyed by shopId only; no staff is sent.
     */
    @GET("YaoEPlus/mycenter/count-in-pharmacy/{shopId}")
    suspend fun getShopDetail(@Path("shopId")shopId:Int) : List<UserStatisticItem>

        /**
         * 非药品
         */
        @GET("YaoEPlus/non-drug/{staff}/{page}/")
    suspend fun getNonDrugs(@Path("page")page:Int, @Path("staff")staff:Int) : UserPageNonDrugBean

    @GET("YaoEPlus/non-drug/{staff}/{page}/{word}/")
    suspend fun searchNonDrugs(@Path("page")page:Int, @Path("staff")staff:Int,@Path("word")word:String) : UserPageNonDrugBean

    @POST("YaoEPlus/non-drug/")
    suspend fun editNodDrug(@Body map: Map<String, Any>) : UserNonDrugItem

    /**
     * staff goes in the query string (?staff=), not the path, on every recipe list route.
     */
    @GET("YaoEPlus/onekey/recipe/search-disease/{page}/")
    suspend fun getRecipe(@Path("page")page:Int, @Query("staff")staff:Int) : UserPageRecipeBean

    @GET("YaoEPlus/onekey/recipe/search-disease/{word}/{page}/")
    suspend fun searchOneKeyRecipe(@Path("word")word:String, @Path("page")page:Int, @Query("staff")staff:Int) : UserPageRecipeBean

    //---------------------------------------------------------------------------
    @GET("YaoEPlus/intelligent/recipe/search-disease/{page}/")
    suspend fun getSmartRecipe(@Path("page")page:Int, @Query("staff")staff:Int) : UserPageRecipeBean

    @GET("YaoEPlus/intelligent/recipe/search-disease/{word}/{page}/")
    suspend fun searchSmartRecipe(@Path("word")word:String, @Path("page")page:Int, @Query("staff")staff:Int) : UserPageRecipeBean

    //---------------------------------------------------------------------------

    @GET("YaoEPlus/onekey/recipe-diy/search-disease/{page}/")
    suspend fun getRecipeDiy(@Path("page")page:Int, @Query("staff")staff:Int) : UserPageRecipeBean
    @GET("YaoEPlus/intelligent/recipe-diy/search-disease/{page}/")
    suspend fun getSmartRecipeDiy(@Path("page")page:Int, @Query("staff")staff:Int) : UserPageRecipeBean

    @POST("YaoEPlus/onekey/recipe/search-disease/")
    suspend fun getOnekeyCollectEssential(@Body map: Map<String, Any>) : List<UserRecipeBean>
    @POST("YaoEPlus/intelligent/recipe/")
    suspend fun getSmartCollectEssential(@Body map: Map<String, Any>) : List<UserRecipeBean>

    /**
     * Same URL and method as editRecipeDiy and delRecipeDiy; only the body tells these requests
     * apart.
     */
    @POST("YaoEPlus/onekey/recipe-diy/")
    suspend fun searchOneKeyRecipeDiy(@Body map: RequestBody) : List<UserRecipeBean>
    /**
     * Shares its URL and method with editSmartRecipeDiy and delSmartRecipeDiy.
     */
    @POST("YaoEPlus/intelligent/recipe-diy/")
    suspend fun searchRecipeDiy(@Body map: RequestBody) : List<UserRecipeBean>

    @POST("YaoEPlus/onekey/recipe-diy/")
    suspend fun editRecipeDiy(@Body map: Map<String, Any?>) : UserRecipeBean
    @POST("YaoEPlus/intelligent/recipe-diy/")
    suspend fun editSmartRecipeDiy(@Body map: Map<String, Any?>) : UserRecipeBean

    @POST("YaoEPlus/onekey/recipe/")
    suspend fun delOneKeyRecipe(@Body map: RequestBody) : Int
    /**
     * Same URL and method as getSmartCollectEssential; only the body differs.
     */
    @POST("YaoEPlus/intelligent/recipe/")
    suspend fun delSmartRecipe(@Body map: RequestBody) : Int
    @POST("YaoEPlus/onekey/recipe-diy/")
    suspend fun delRecipeDiy(@Body map: RequestBody) : Int
    @POST("YaoEPlus/intelligent/recipe-diy/")
    suspend fun delSmartRecipeDiy(@Body map: RequestBody) : Int



    @GET("YaoEPlus/onekey/disease-or-symptom/{word}/")
    suspend fun getOnekeyDisease(@Path("word")word:String, @Query("staff")staff:Int) : UserDiseaseBean

    @GET("YaoEPlus/words/{staff}/{word}/")
    suspend fun parse(@Path("staff")staff: Int, @Path("word")word: String): List<UserParseItem>

    // 搜索
    @GET("YaoEPlus/prompts/{staff}/drug_detail/{word}/")
    suspend fun search(@Path("staff")staff: Int, @Path("word")word: String): List<SearchBean>
}
