/*
 * Sends smart-plan, plan-change, drug-conflict and plan-collect requests through MedicineModel and
 * publishes each result on its own LiveData. Three requests go through launch with success and
 * error lambdas, while makeRecipe enqueues a Retrofit Callback directly. All four requests report
 * failures on the shared multiStateLiveData.
 */
package com.ixvedex.module_medicine.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.hjq.toast.ToastUtils
import com.ixvedex.module_medicine.bean.SmartChangeRecipeBean
import com.ixvedex.module_medicine.bean.SmartDrugConflictItem
import com.ixvedex.module_medicine.bean.SmartEssentialDrugBean
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.model.MedicineModel
import com.ixvedex.module_medicine.observer.CollectObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

class SmartPlanVM: BaseViewModel() {
	
	val makeEssentialLiveData = MutableLiveData<SmartEssentialDrugBean>()
	val makeConflictLiveData = MutableLiveData<List<SmartDrugConflictItem>>()
	val changeRecipeLiveData = MutableLiveData<SmartChangeRecipeBean>()
	/**
	 * Status code shared by all requests: 4 for a ConnectException and 2 for other failures; only
	 * makeEssential posts the raw HTTP status of an HttpException.
	 */
	val multiStateLiveData = MutableLiveData<Int>()
	val collectLiveData = MutableLiveData<Boolean>()
	
	private val mModel = MedicineModel()
	
	/**
	 * 生成智能方案
	 */
	@Throws(JSONException::class)
	fun makeEssential(id: Int, userId: Int, symptoms: JSONArray) {
		// Builds the JSON body from the symptoms array as given, staff from userId, disease from
		// id and a fixed type string.
		val obj = JSONObject()
		obj.put("symptoms", symptoms)
		obj.put("staff", userId)
		obj.put("disease", id)
		obj.put("type", "智能方案")
		val json = obj.toString()
		val body = json.toRequestBody("application/json".toMediaTypeOrNull())
		launch(
			block = {
				mModel.makeEssential(body)
			},
			success = {
				it.data?.let {
					// A response with null data leaves the LiveData unchanged, so observers get no
					// emission.
					makeEssentialLiveData.value = it
				}
			}, error = { _, err ->
			if(err.t is HttpException) {
				// An HTTP 500 response posts 500 here, whereas a connection failure posts 4.
				multiStateLiveData.value = err.t.code()
			}else if(err.t is ConnectException) {
				multiStateLiveData.value = 4
			}else {
				multiStateLiveData.value = 2
			}
		})
	}
	
	/**
	 * 提交方案收藏，429/404 表示收藏数量超限
	 */
	fun makeRecipe(map: RequestBody) {
		mModel.makeRecipe(map).enqueue(object : Callback<List<SmartRecipeBean>> {
			override fun onResponse(call: Call<List<SmartRecipeBean>>, response: Response<List<SmartRecipeBean>>) {
				// CollectObserver is signalled on every response, before the outcome is known,
				// whether or not the collect succeeded.
				CollectObserver.collectLiveData.value = ""
				// Only 429 and 404 count as over the limit; any other code below 400 sets true.
				if(response.code() == 429 || response.code() == 404) {
					collectLiveData.value = false
					ToastUtils.show("本类型方案收藏数量超限 ")
				}else {
					// A 200 response posts true and a 500 response posts false.
					collectLiveData.value = response.code() < 400
				}
			}
			
			override fun onFailure(call: Call<List<SmartRecipeBean>>, t: Throwable) {
				if(t is ConnectException) {
					multiStateLiveData.value = 4
				}else {
					multiStateLiveData.value = 2
				}
				// A transport failure also posts false, so collect observers get an answer as well
				// as the state code.
				collectLiveData.value = false
			}
		})
	}
	
	/**
	 * 更换智能方案
	 */
	fun changeEssential(diseaseId: Int, codeId: Int, userId: Int) {
		// The request parameters are passed to the model as a map with the keys disease, staff and
		// id.
		val map: MutableMap<String, Any> = HashMap()
		map["disease"] = diseaseId
		map["staff"] = userId
		map["id"] = codeId
		launch(
			block = { mModel.changeEssential(map) },
			success = {
				it.data?.let {
					changeRecipeLiveData.value = it
				}
			}, error = { _, err ->
				if (err.t is ConnectException) {
					multiStateLiveData.value = 4
				} else {
					multiStateLiveData.value = 2
				}
			})
	}
	/**
	 * 药品冲突检测
	 */
	fun drugConflict(map: RequestBody) {
		launch(
			block = { mModel.drugConflict(map) },
			success = {
				it.data?.let {
					makeConflictLiveData.value = it
				}
			}, error = { _, err ->
				if (err.t is ConnectException) {
					multiStateLiveData.value = 4
				} else {
					multiStateLiveData.value = 2
				}
			})
	}
	
	private fun Throwable.getCode(): Int = if (this is HttpException) code() else 2
	
}
