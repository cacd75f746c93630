/*
 * Forwards user-side requests to UserApi: statistics, pharmacies, shop detail, custom and smart
 * recipe lists, one-key recipes, disease lookups, collections and non-drug items. Most methods
 * pass their arguments straight through and return the API result unchanged. The two edit-recipe
 * methods build their request map here, with a fixed recipe type, a collect flag of 1 and the
 * staff id read from Constant.userId. Delete methods and two of the recipe searches take a
 * RequestBody the caller has already encoded.
 */
package com.ixvedex.yyb.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.library_common.mvvm.bean.UserPharmacyBean
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.yyb.api.UserApi
import com.ixvedex.yyb.bean.SearchBean
import com.ixvedex.yyb.bean.UserDiseaseBean
import com.ixvedex.yyb.bean.UserNonDrugItem
import com.ixvedex.yyb.bean.UserPageNonDrugBean
import com.ixvedex.yyb.bean.UserPageRecipeBean
import com.ixvedex.yyb.bean.UserParseItem
import com.ixvedex.yyb.bean.UserRecipeBean
import com.ixvedex.yyb.bean.UserStatisticBean
import com.ixvedex.yyb.constant.Constant
import okhttp3.RequestBody

class UserModel: BaseModel() {
    /**
     * Built on first access through the HttpServiceLazy delegate and shared by every method of
     * this instance.
     */
    private val api by HttpServiceLazy(UserApi::class)

    suspend fun getUserStatistic(page:Int, staff:Int):UserStatisticBean{
        return api.getUserStatistic(page, staff)
    }

    suspend fun getPharmacy(staff:Int, shopName:String):List<UserPharmacyBean>{
        return api.getPharmacy(staff, shopName)
    }

    suspend fun getShopDetail(shopId:Int): List<UserStatisticItem> {
        return api.getShopDetail(shopId)
    }

    suspend fun getSmartRecipeDiy(page:Int, staff:Int):UserPageRecipeBean{
        return api.getSmartRecipeDiy(page, staff)
    }

    suspend fun editSmartRecipeDiy(
        symptoms:List<String>,
        subIds:List<String>,
        disease:String,
        mainId:Any?
    ):UserRecipeBean{
        val map = mutableMapOf<String,Any?>()
        map["recipe_type"] = "自定义方案"
        map["adjuvants"] = subIds
        map["disease"] = disease
        // A null mainId is sent as an empty string, so mainId = null gives essential = "", whereas
        // editRecipeDiy keeps it null.
        map["essential"] = mainId ?: ""
        map["collect_set"] = 1
        // staff is read from Constant.userId when the call runs rather than passed in, so it
        // reflects whatever that field holds at that moment.
        map["staff"] = Constant.userId
        map["symptom"] = symptoms
        return api.editSmartRecipeDiy(map)
    }

    /**
     * The caller supplies the encoded body; the Int comes back exactly as the API returns it, as
     * with the other delete calls.
     */
    suspend fun delSmartRecipeDiy(map:RequestBody):Int{
        return api.delSmartRecipeDiy(map)
    }

    suspend fun getRecipeDiy(page:Int, staff:Int):UserPageRecipeBean{
        return api.getRecipeDiy(page, staff)
    }

    suspend fun editRecipeDiy(subIds:List<String>,
                              disease:String,
                              mainId:Any?) :UserRecipeBean{
        val map = mutableMapOf<String,Any?>()
        map["recipe_type"] = "自定义方案"
        map["adjuvants"] = subIds
        map["disease"] = disease
        // Unlike editSmartRecipeDiy, a null mainId stays null in the map and no symptom key is
        // added.
        map["essential"] = mainId
        map["collect_set"] = 1
        map["staff"] = Constant.userId
        return api.editRecipeDiy(map)
    }

    suspend fun delRecipeDiy(map:RequestBody):Int{
        return api.delRecipeDiy(map)
    }

    suspend fun search(staff:Int, word:String):List<SearchBean>{
        return api.search(staff, word)
    }

    suspend fun searchOneKeyRecipeDiy(map:RequestBody):List<UserRecipeBean>{
        return api.searchOneKeyRecipeDiy(map)
    }

    suspend fun searchRecipeDiy(map:RequestBody):List<UserRecipeBean>{
        return api.searchRecipeDiy(map)
    }

    /**
     * Parameters arrive as word, staff but are passed to the API as staff, word, so callers must
     * keep this order distinct from the API's.
     */
    suspend fun parse(word:String, staff: Int):List<UserParseItem>{
        return  api.parse(staff, word)
    }

    suspend fun getRecipe(page:Int, staff:Int):UserPageRecipeBean{
        return api.getRecipe(page, staff)
    }

    suspend fun delOneKeyRecipe(map:RequestBody):Int{
        return api.delOneKeyRecipe(map)
    }

    suspend fun getSmartRecipe(page:Int, staff:Int):UserPageRecipeBean{
        return api.getSmartRecipe(page, staff)
    }

    suspend fun delSmartRecipe(map:RequestBody):Int{
        return api.delSmartRecipe(map)
    }

    /**
     * Here word goes before staff in the API call, the reverse of search and parse.
     */
    suspend fun getOnekeyDisease(word:String, staff:Int):UserDiseaseBean{
        return api.getOnekeyDisease(word, staff)
    }

    suspend fun getOnekeyCollectEssential(map:Map<String,Any>):List<UserRecipeBean>{
        return api.getOnekeyCollectEssential(map)
    }

    suspend fun getSmartCollectEssential(map:Map<String,Any>):List<UserRecipeBean>{
        return api.getSmartCollectEssential(map)
    }

    /**
     * Forwards to searchOneKeyRecipe; the Collect in this method's name is not part of the API
     * method's name.
     */
    suspend fun searchCollectOnekeyRecipe(word:String, page:Int, staff:Int):UserPageRecipeBean{
        return api.searchOneKeyRecipe(word, page, staff)
    }

    suspend fun searchCollectSmartRecipe(word:String, page:Int, staff:Int):UserPageRecipeBean{
        return api.searchSmartRecipe(word, page, staff)
    }

    /**
     * Takes staff before page, unlike getRecipe and the other paged lists, which take page first.
     */
    suspend fun getNonDrugs(staff:Int, page: Int):UserPageNonDrugBean{
        return api.getNonDrugs(staff, page)
    }

    /**
     * Forwards to the API method editNodDrug.
     */
    suspend fun editNonDrugs(map:Map<String,Any>):UserNonDrugItem{
        return api.editNodDrug(map)
    }

    suspend fun searchNonDrugs(staff:Int, page:Int, word:String) :UserPageNonDrugBean{
        return api.searchNonDrugs(staff, page, word)
    }
}
