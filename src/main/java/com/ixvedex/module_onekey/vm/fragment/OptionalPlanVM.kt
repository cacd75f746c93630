/*
 * Holds the screen state for a plan fragment. Each request method sends OneKeyModel either a body
 * built from ids or one passed in by the caller, then publishes a successful result to its own
 * LiveData and reports failures through the shared multiStateLiveData. Three methods go through
 * BaseViewModel.launch with block, success and error lambdas, while makeRecipe enqueues a Retrofit
 * Call and sets collectLiveData itself. A success whose data is null publishes nothing, so
 * observers keep their previous value.
 */
package com.ixvedex.module_onekey.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.hjq.toast.ToastUtils
import com.ixvedex.module_onekey.bean.ChangeRecipeBean
import com.ixvedex.module_onekey.bean.DrugConflictItem
import com.ixvedex.module_onekey.bean.EssentialDrugBean
import com.ixvedex.module_onekey.bean.RecipeBean
import com.ixvedex.module_onekey.model.OneKeyModel
import com.ixvedex.module_onekey.observer.CollectObserver
import java.net.ConnectException
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class OptionalPlanVM : BaseViewModel() {

    val makeEssentialLiveData = MutableLiveData<EssentialDrugBean>()
    val makeConflictLiveData = MutableLiveData<List<DrugConflictItem>>()
    val changeRecipeLiveData = MutableLiveData<ChangeRecipeBean>()
    /**
     * Shared failure code: 4 for a ConnectException and 2 for any other error, except that
     * makeEssential posts the HTTP status for an HttpException; a 500 there posts 500, but the
     * same 500 in changeEssential posts 2.
     */
    val multiStateLiveData = MutableLiveData<Int>()
    val collectLiveData = MutableLiveData<Boolean>()
    private val mModel = OneKeyModel()
    /**
     * The request body holds the keys disease, staff and type, and type is always the same fixed
     * string.
     */
    fun makeEssential(id: Int, userId: Int) {
        val bodyMap = HashMap<String, Any>()
        bodyMap["disease"] = id
        bodyMap["staff"] = userId
        bodyMap["type"] = "自选方案"
        launch(block = {
            mModel.makeEssential(bodyMap)
        }, success = {
            it.data?.let { makeEssentialLiveData.value = it }
        }, error = { _, err ->
            if (err.t is HttpException) {
                multiStateLiveData.value = err.t.code()
            } else if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    fun makeRecipe(map: RequestBody) {
        // The callbacks set value directly, which relies on Retrofit on Android running them on
        // the main thread.
        mModel.makeRecipe(map).enqueue(object : Callback<List<RecipeBean>> {
            override fun onResponse(call: Call<List<RecipeBean>>, response: Response<List<RecipeBean>>) {
                // Set on every HTTP response, refused or not, before collectLiveData is updated.
                CollectObserver.collectLiveData.value = ""
                // 429 and 404 mean the save was refused; any other code below 400 sets true, a 4xx
                // or 5xx code false, and the body is never read.
                if (response.code() == 429 || response.code() == 404) {
                    collectLiveData.value = false
                    ToastUtils.show("本类型方案收藏数量超限 ")
                } else {
                    collectLiveData.value = response.code() < 400
                }
            }

            override fun onFailure(call: Call<List<RecipeBean>>, t: Throwable) {
                if (t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
                // A transport failure always ends with false, after the state code is posted.
                collectLiveData.value = false
            }
        })
    }

    fun changeEssential(diseaseId: Int, codeId: Int, userId: Int) {
        val bodyMap = HashMap<String, Any>()
        bodyMap["disease"] = diseaseId
        bodyMap["staff"] = userId
        bodyMap["id"] = codeId
        launch(block = {
            mModel.changeEssential(bodyMap)
        }, success = {
            it.data?.let { changeRecipeLiveData.value = it }
        }, error = { _, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }


    fun drugConflict(map: RequestBody) {
        launch(block = {
            mModel.drugConflict(map)
        }, success = {
            it.data?.let { makeConflictLiveData.value = it }
        }, error = { _, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * Maps an HttpException to its status and anything else to 2, the same scheme that
     * makeEssential applies inline.
     */
    private fun Throwable.getCode() = when (this) {
        is HttpException -> code()
        else -> 2
    }

}
