/*
 * Wraps the MedicineApi Retrofit service, created lazily through HttpServiceLazy, with one method
 * per endpoint. Most methods are suspend functions that pass their arguments straight on and
 * return the decoded response. getCollectEssential and makeRecipe do not suspend; they return
 * whatever the api call gives, so the caller has to run it. The two essential-plan lookups each
 * build their own request map with the same five keys. They differ in the recipe_type string and
 * in sending a disease name or a disease id.
 */
package com.ixvedex.module_medicine.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.module_medicine.api.MedicineApi
import com.ixvedex.module_medicine.bean.DiseaseBean
import com.ixvedex.module_medicine.bean.HypertensionBean
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import okhttp3.RequestBody
import retrofit2.Call

class MedicineModel : BaseModel() {

    private val api: MedicineApi by HttpServiceLazy(MedicineApi::class)
    private val map = HashMap<String, Any>()

    /**
     * The parameter order is swapped on the way through: the API takes staff first and word
     * second.
     */
    suspend fun parse(word: String, staff: Int) = api.parse(staff, word)

    suspend fun getDiseaseOrSymptom(word: String, staff: Int): List<DiseaseBean> {
        map.clear()
        return api.getDiseaseOrSymptom(word, staff)
    }

    suspend fun getDiseaseWithSymptoms(map: RequestBody) = api.getDiseaseWithSymptoms(map)

    suspend fun getSymptomsWithDisease(map: Map<String, Any>) = api.getSymptomsWithDisease(map)

    suspend fun whichRecipe(word: String, staff: Int): HypertensionBean {
        map.clear()
        return api.whichRecipe(word, staff)
    }

    suspend fun whichRecipeWithSymptoms(
        word: String, symptoms: String, staff: Int
    ): HypertensionBean {
        map.clear()
        return api.whichRecipeWithSymptoms(word, symptoms, staff)
    }

    suspend fun makeEssential(map: RequestBody) = api.makeEssential(map)

    suspend fun getCustomEssential(
        diseaseName: String, symptomName: List<Any>,
        userId: Int
    ): List<SmartRecipeBean>
    {
        // This map is a new local one, not the map field, so each call sends only the five keys
        // set here.
        val map = HashMap<String, Any>()
        map["symptom"] = symptomName
        map["staff"] = userId
        map["disease"] = diseaseName
        map["recipe_type"] = "自定义方案"
        // collect_list is always sent as 1 in both essential lookups.
        map["collect_list"] = 1
        return api.getCustomEssential(map)
    }

    /**
     * This method does not suspend, and the returned Retrofit Call does nothing until the caller
     * executes or enqueues it.
     */
    fun getCollectEssential(
        diseaseId: Any, symptomIds: List<Any>,
        userId: Int
    ): Call<List<SmartRecipeBean>> {
        val map = HashMap<String, Any>()
        map["symptom"] = symptomIds
        map["staff"] = userId
        // diseaseId is typed Any and goes in as given; the custom lookup sends a name string under
        // the same key.
        map["disease"] = diseaseId
        map["recipe_type"] = "收藏方案"
        map["collect_list"] = 1
        return api.getCollectEssential(map)
    }

    fun makeRecipe(map: RequestBody) = api.makeRecipe(map)

    suspend fun changeEssential(map: Map<String, Any>) = api.changeEssential(map)

    suspend fun drugConflict(map: RequestBody) = api.drugConflict(map)

    suspend fun statistic(map: Map<String, Any>): UserStatisticItem {
        return api.statistic(map)
    }
}
