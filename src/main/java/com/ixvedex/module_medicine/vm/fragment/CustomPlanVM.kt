/*
 * Works like the saved-plan flow, but is keyed by disease and symptom names instead of ids. The
 * names go to the model's custom-plan call, and a non-null returned list is published to
 * makeEssentialLiveData. Prescription bodies are submitted through makeRecipe. Failures only
 * update multiStateLiveData: 4 when the cause is a ConnectException and 2 for any other cause.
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

class CustomPlanVM : BaseViewModel() {

    // 自定义处方数据
    val makeEssentialLiveData = MutableLiveData<List<SmartRecipeBean>>()

    // 页面状态
    val multiStateLiveData =
        MutableLiveData<Int>()

    private val mModel =
        MedicineModel()

    fun makeEssential(diseaseName: String, symptomName: JSONArray, userId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("symptom", symptomName)
        jsonObject.put("staff", userId)
        jsonObject.put("disease", diseaseName)
        jsonObject.put("recipe_type", "自定义方案")
        jsonObject.put("collect_list", 1)

        // Each symptom name is copied into a List in index order. Unlike the other calls in these
        // view models, the model result here is used directly, without await.
        launch(
            block = { mModel.getCustomEssential(diseaseName, List(symptomName.length()) { symptomName.get(it) }, userId) },
            success = {
                it.data?.let { item ->
                    makeEssentialLiveData.value = item
                }
            },
            error = { _, e ->
                if (e.t is ConnectException) {
                    // 4 marks a connection failure; any other error falls through to state 2.
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
    }

    /**
     * Success discards the returned data, so callers learn only of failures, through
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
