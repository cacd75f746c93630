/*
 * Thin data layer for the one-key module: it forwards each request to OneKeyApi and returns the
 * result unchanged, with no caching, mapping or error handling of its own. Most calls are suspend
 * functions that return the parsed body. Two return a Retrofit Call, which the caller must execute
 * or enqueue.
 */
package com.ixvedex.module_onekey.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.module_onekey.api.OneKeyApi
import com.ixvedex.module_onekey.bean.ChangeRecipeBean
import com.ixvedex.module_onekey.bean.DiseaseBean
import com.ixvedex.module_onekey.bean.DiyWhichSmartEssentialDrugBean
import com.ixvedex.module_onekey.bean.DrugConflictItem
import com.ixvedex.module_onekey.bean.EssentialDrugBean
import com.ixvedex.module_onekey.bean.HypertensionBean
import com.ixvedex.module_onekey.bean.RecipeBean
import okhttp3.RequestBody
import retrofit2.Call

class OneKeyModel : BaseModel() {

    /**
     * Obtained through the HttpServiceLazy delegate and shared by every method below.
     */
    private val api by HttpServiceLazy(OneKeyApi::class)

    suspend fun getDisease(word: String, staff: Int): DiseaseBean {
        return api.getDisease(word, staff)
    }

    suspend fun getWhich(word: String, staff: Int): HypertensionBean {
        return api.getWhichRecipe(word, staff)
    }

    suspend fun makeEssential(map: Map<String, Any>): EssentialDrugBean {
        return api.makeEssential(map)
    }

    suspend fun getCustomEssential(map: Map<String, Any>): List<DiyWhichSmartEssentialDrugBean> {
        return api.getCustomEssential(map)
    }

    /**
     * Unlike the suspend calls, nothing is sent here until the returned Call is executed or
     * enqueued, and each Call can run only once.
     */
    fun getCollectEssential(map: Map<String, Any>): Call<List<RecipeBean>> {
        return api.getCollectEssential(map)
    }

    fun makeRecipe(map: @JvmSuppressWildcards RequestBody): Call<List<RecipeBean>> {
        return api.makeRecipe(map)
    }

    suspend fun changeEssential(map: Map<String, Any>): ChangeRecipeBean {
        return api.changeEssential(map)
    }

    suspend fun drugConflict(map: @JvmSuppressWildcards RequestBody): List<DrugConflictItem> {
        return api.drugConflict(map)
    }

    suspend fun statistic(map: Map<String, Any>): ChangeRecipeBean {
        return api.statistic(map)
    }
}
