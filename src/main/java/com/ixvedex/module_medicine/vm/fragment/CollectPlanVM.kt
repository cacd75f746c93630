/*
 * Loads a user's saved prescription plans for a disease and its symptom ids, publishes them to
 * observers, and submits prescription request bodies. Both requests run through the base class
 * launch helper. A result with null data leaves makeEssentialLiveData unchanged. A failure sets
 * multiStateLiveData to 4 when its cause is a ConnectException and to 2 otherwise.
 */
package com.ixvedex.module_medicine.vm.fragment

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch

import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.model.MedicineModel

import java.net.ConnectException

import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject
import retrofit2.await

class CollectPlanVM : BaseViewModel() {

    // 收藏处方数据
    val makeEssentialLiveData = MutableLiveData<List<SmartRecipeBean>>()

    // 页面状态
    val multiStateLiveData =
        MutableLiveData<Int>()

    private val mModel =
        MedicineModel()

    fun makeEssential(diseaseId: Int, symptomIds: JSONArray, userId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("symptom", symptomIds)
        jsonObject.put("staff", userId)
        jsonObject.put("disease", diseaseId)
        jsonObject.put("recipe_type", "收藏方案")
        jsonObject.put("collect_list", 1)

        // symptomIds is copied element by element into a List in index order, so a JSONArray of
        // [3, 7] reaches the model as listOf(3, 7) and an empty array sends an empty list.
        launch(
            block = { mModel.getCollectEssential(diseaseId, List(symptomIds.length()) { symptomIds.get(it) }, userId).await() },
            success = {
                it.data?.let { item ->
                    makeEssentialLiveData.value = item
                }
            },
            error = { _, e ->
                if (e.t is ConnectException) {
                    // Connection failures get their own page state, 4, separate from the 2 used
                    // for every other error.
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
    }

    /**
     * The response data is read but not stored, so only failures change observable state, through
     * multiStateLiveData.
     */
    fun makeRecipe(map: RequestBody) {
        launch(
            block = { mModel.makeRecipe(map).await() },
            success = {
                it.data
            },
            error = { _, e ->
                Log.d("error result:", e.toString())
                if (e.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
    }
}
