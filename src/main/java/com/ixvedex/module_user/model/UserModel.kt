/*
 * Gives the user module one suspend function per user-centre service call. Each method forwards
 * its arguments to the ApiService obtained through the HttpServiceLazy delegate and returns the
 * result unchanged. Paged reads take page and staff, while edit, delete and some search calls pass
 * a caller-built RequestBody or map straight through. No method catches errors, so any exception
 * from a service call reaches the caller, and every method must run inside a coroutine.
 */
package com.ixvedex.module_user.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.module_user.api.ApiService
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

class UserModel : BaseModel() {

    /**
     * Every method below goes through this one delegated service. The class keeps no other state
     * of its own, so its methods can be called in any order.
     */
    private val api by HttpServiceLazy(ApiService::class)

    //用户个人中心信息
    suspend fun getUserInfo(staff: Int): UserUserBean {
        return api.getUserInfo(staff)
    }

    //获得用户数据统计
    suspend fun getUserStatistic(staff: Int): UserStatisticBean {
        return api.getUserStatistic(staff)
    }

    //用户发布的药房
    suspend fun getPharmacy(staff: Int): List<UserPharmacyBean> {
        return api.getPharmacy(staff)
    }

    //我的智能方 网络请求数据
    suspend fun getSmartRecipeDiy(page: Int, staff: Int): UserPageRecipeBean {
        return api.getSmartRecipeDiy(page, staff)
    }

    //修改我自定义的智能方
    suspend fun editSmartRecipeDiy(map: RequestBody): UserRecipeBean {
        return api.editSmartRecipeDiy(map)
    }

    //删除我自定义的智能方
    suspend fun delSmartRecipeDiy(map: RequestBody): Int {
        return api.delSmartRecipeDiy(map)
    }

    //我的自定义方 网络请求数据
    suspend fun getRecipeDiy(page: Int, staff: Int): UserPageRecipeBean {
        return api.getRecipeDiy(page, staff)
    }

    //修改我自定义的方
    suspend fun editRecipeDiy(map: RequestBody): UserRecipeBean {
        return api.editRecipeDiy(map)
    }

    //删除我自定义的方
    suspend fun delRecipeDiy(map: RequestBody): Int {
        return api.delRecipeDiy(map)
    }

    //我的收藏 Tab用的 搜索
    suspend fun search(staff: Int, word: String): List<SearchBean> {
        return api.search(staff, word)
    }

    //我的自定义方修改 一键方用的 搜索
    suspend fun searchOneKeyRecipeDiy(map: RequestBody): List<UserRecipeBean> {
        return api.searchOneKeyRecipeDiy(map)
    }

    //我的自定义方修改 智能方用的 搜索
    suspend fun searchRecipeDiy(map: RequestBody): List<UserRecipeBean> {
        return api.searchRecipeDiy(map)
    }

    //首页 搜索栏 搜索
    suspend fun parse(word: String, staff: Int): List<UserParseItem> {
        // The parameter order differs from the service. This method takes word first, but the
        // service call takes staff first, so callers must not reorder arguments by position.
        return api.parse(staff, word)
    }

    //我的收藏 一键方 网络请求数据
    suspend fun getRecipe(page: Int, staff: Int): UserPageRecipeBean {
        return api.getRecipe(page, staff)
    }

    //删除我收藏的一键方
    suspend fun delOneKeyRecipe(map: RequestBody): Int {
        return api.delOneKeyRecipe(map)
    }

    //我的收藏 智能方 网络请求数据
    suspend fun getSmartRecipe(page: Int, staff: Int): UserPageRecipeBean {
        return api.getSmartRecipe(page, staff)
    }

    //删除我收藏的智能方
    suspend fun delSmartRecipe(map: RequestBody): Int {
        return api.delSmartRecipe(map)
    }

    suspend fun getOnekeyDisease(word: String, staff: Int): UserDiseaseBean {
        return api.getOnekeyDisease(word, staff)
    }

    suspend fun getOnekeyCollectEssential(map: Map<String, Any>): List<UserRecipeBean> {
        return api.getOnekeyCollectEssential(map)
    }

    suspend fun getSmartCollectEssential(map: Map<String, Any>): List<UserRecipeBean> {
        return api.getSmartCollectEssential(map)
    }

    //我的收藏 一键方 搜索方剂
    suspend fun searchCollectOnekeyRecipe(word: String, page: Int, staff: Int): UserPageRecipeBean {
        // The service method drops the Collect part of this method's name. Word, page and staff
        // are passed in the same order.
        return api.searchOneKeyRecipe(word,page,staff)
    }

    //我的收藏 智能方 搜索方剂
    suspend fun searchCollectSmartRecipe(word: String, page: Int, staff: Int): UserPageRecipeBean {
        return api.searchSmartRecipe(word,page,staff)
    }

    //查询非药疗法数据
    suspend fun getNonDrugs(staff: Int,page: Int):UserPageNonDrugBean{
        return api.getNonDrugs(staff,page)
    }

    //编辑非药疗法
    suspend fun editNonDrugs(map: Map<String, Any>):UserNonDrugItem{
        // This forwards to the service method editNodDrug, whose name differs from this one. The
        // map goes through untouched.
        return api.editNodDrug(map)
    }

    //搜索非药疗法数据
    suspend fun searchNonDrugs(staff: Int,page: Int,word: String):UserPageNonDrugBean{
        return api.searchNonDrugs(staff,page,word)
    }

    suspend fun logout(staff: Int): String{
        // The method builds the request map itself with the single key staff, so callers pass only
        // the id. For example, staff 42 sends a map of staff to 42.
        val hashMap = hashMapOf<String, Any>()
        hashMap["staff"] = staff
        return api.logout(hashMap)
    }
}
