/*
 * Drives a medicine plan screen. Each public method builds a request from its arguments, calls
 * MedicineModel, and publishes the outcome through LiveData fields the view observes. Three
 * methods go through the base class launch helper, which takes a suspending block plus success and
 * error lambdas. makeRecipe instead enqueues a Retrofit Call with its own callback. Successful
 * results go to a LiveData for that result and are skipped when data is null. Each error lambda
 * and onFailure writes a status number into the shared multiStateLiveData.
 */
package com.ixvedex.module_medicine.vm.fragment

import androidx.lifecycle.MutableLiveData

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.base.library_base.base.RequestCallbackDelegation
import com.base.library_base.network.ResponseError
import com.hjq.toast.ToastUtils
import com.ixvedex.module_medicine.bean.SmartChangeRecipeBean
import com.ixvedex.module_medicine.bean.SmartDrugConflictItem
import com.ixvedex.module_medicine.bean.SmartEssentialDrugBean
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.model.MedicineModel
import com.ixvedex.module_medicine.observer.CollectObserver

import java.net.ConnectException
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class OptionalPlanVM : BaseViewModel() {
    private val mModel = MedicineModel()

    val makeEssentialLiveData = MutableLiveData<SmartEssentialDrugBean>()
    val makeConflictLiveData = MutableLiveData<List<SmartDrugConflictItem>>()
    val changeRecipeLiveData = MutableLiveData<SmartChangeRecipeBean>()
    /**
     * Shared by all four requests, so an observer cannot tell which call set it. Values are 4 for
     * a ConnectException and 2 otherwise; makeEssential can also write an HTTP status such as 500.
     */
    val multiStateLiveData = MutableLiveData<Int>()
    /**
     * Set only by makeRecipe: true when the response status is below 400, false for 404, 429, any
     * other error status or a transport failure.
     */
    val collectLiveData = MutableLiveData<Boolean>()

    fun makeEssential(
        id: Int,
        userId: Int,
        symptoms: JSONArray,
    ) {
        // Sent as application/json, for example
        // {"symptoms":[...],"staff":7,"disease":3,"type":...}. symptoms stays a nested JSON array
        // rather than a quoted string.
        val json = JSONObject()
        json.put("symptoms", symptoms)
        json.put("staff", userId)
        json.put("disease", id)
        json.put("type", "自选方案")
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        launch(
            block = { mModel.makeEssential(body) },
            success = {
                it.data?.let { it1 -> makeEssentialLiveData.setValue(it1) }
            },
            error = { _: RequestCallbackDelegation<SmartEssentialDrugBean>, err: ResponseError ->
                when (err.t) {
                    is HttpException -> multiStateLiveData.value =
                        err.t.code()
                    is ConnectException -> multiStateLiveData.value = 4
                    else -> multiStateLiveData.value = 2
                }
            },
        )
    }


    fun makeRecipe(map: RequestBody) {
        mModel.makeRecipe(map).enqueue(object : Callback<List<SmartRecipeBean>> {
            override fun onResponse(
                call: Call<List<SmartRecipeBean>>,
                response: Response<List<SmartRecipeBean>>
            ) {
                // Runs before the status check, so CollectObserver listeners receive an empty
                // string on every HTTP response, including rejected ones.
                CollectObserver.collectLiveData.value = ""
                // 429 / 404 mean the collection limit for this plan type was reached
                if (response.code() == 429 || response.code() == 404) {
                    collectLiveData.value = false
                    ToastUtils.show("本类型方案收藏数量超限 ")
                } else {
                    // onResponse runs for every HTTP status, so any other code below 400 reports
                    // true and a 4xx or 5xx code false; the body is never read.
                    collectLiveData.value = response.code() < 400
                }
            }

            // Reached only when no HTTP response arrived, so there is no status code to report.
            override fun onFailure(call: Call<List<SmartRecipeBean>>, t: Throwable) {
                if (t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
                // Also reports false so that a screen waiting on collectLiveData gets an answer
                // even when the request never completed.
                collectLiveData.value = false
            }
        })
    }

    fun changeEssential(diseaseId: Int, codeId: Int, userId: Int) {
        // Passed to MedicineModel as a map, unlike the JSON bodies, so the encoding is decided
        // there. The keys match makeEssential's, plus id.
        val params: MutableMap<String, Any> = HashMap()
        params["disease"] = diseaseId
        params["staff"] = userId
        params["id"] = codeId

        launch(
            block = { mModel.changeEssential(params) },
            success = {
                it.data?.let { it1 -> changeRecipeLiveData.setValue(it1) }
            },
            error = { _: RequestCallbackDelegation<SmartChangeRecipeBean>, err: ResponseError ->
                when (err.t) {
                    is ConnectException -> multiStateLiveData.value = 4
                    else -> multiStateLiveData.value = 2
                }
            },
        )
    }

    fun drugConflict(map: RequestBody) {
        launch(
            block = { mModel.drugConflict(map) },
            success = {
                it.data?.let { it1 -> makeConflictLiveData.setValue(it1) }
            },
            error = { _: RequestCallbackDelegation<List<SmartDrugConflictItem>>, err: ResponseError ->
                when (err.t) {
                    is ConnectException -> multiStateLiveData.value = 4
                    else -> multiStateLiveData.value = 2
                }
            },
        )
    }


    /**
     * Maps a throwable like makeEssential's error branch but without the ConnectException case: an
     * HttpException with status 404 yields 404, and a ConnectException or anything else yields 2.
     */
    private fun getCode(e: Throwable): Int {
        return when (e) {
            is HttpException -> e.code()
            else -> 2
        }
    }

}
