/*
 * Sends diagnosis-related requests through OneKeyModel and publishes the outcomes as LiveData for
 * a screen to observe. makeEssential, changeEssential and drugConflict go through BaseViewModel's
 * launch, which takes a request lambda, a success lambda and an error lambda. makeRecipe calls
 * Retrofit's enqueue directly and reports a boolean result. All four share multiStateLiveData for
 * error states.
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
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

class SmartPlanVM : BaseViewModel(){
    val makeEssentialLiveData: MutableLiveData<EssentialDrugBean> = MutableLiveData()
    val makeConflictLiveData: MutableLiveData<List<DrugConflictItem>> = MutableLiveData()
    val changeRecipeLiveData: MutableLiveData<ChangeRecipeBean> = MutableLiveData()
    /**
     * Error state shared by all requests: an HTTP status code (makeEssential only), 4 for
     * ConnectException, 2 for any other failure. For example, a 500 response in makeEssential
     * posts 500.
     */
    val multiStateLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Result of makeRecipe only: true for an accepted response, false for a rejected or failed
     * one.
     */
    val collectLiveData = MutableLiveData<Boolean>()
    private val mModel = OneKeyModel()
    /**
     * The request body is a map with keys disease, staff and a fixed type string.
     */
    fun makeEssential(id: Int, userId: Int){
        val map = HashMap<String,Any>()
        map["disease"] = id
        map["staff"] = userId
        map["type"] = "智能方案"
        launch ({mModel.makeEssential(map)},
            {
                // A null data field leaves the LiveData as it was, so observers get no update on
                // an empty success.
                it.data?.let {it1-> makeEssentialLiveData.value = it1}
            },
            {_,err->
                when(err.t){
                    is HttpException ->{
                        // Only this method forwards the HTTP status; changeEssential and
                        // drugConflict report any HttpException as 2.
                        multiStateLiveData.value = err.t.code()
                    }
                    is ConnectException ->{
                        multiStateLiveData.value = 4
                    }
                    else ->{
                        multiStateLiveData.value = 2
                    }
                }
            }
        )

    }
    fun makeRecipe(map: RequestBody){
        mModel.makeRecipe(map).enqueue(object : Callback<List<RecipeBean>> {
            override fun onResponse(call: Call<List<RecipeBean>>,
                                    response: Response<List<RecipeBean>>
            ) {
                // Set to an empty string on every response, before the status check and whatever
                // the code. onFailure leaves it unchanged.
                CollectObserver.collectLiveData.value = ""
                // Both 429 and 404 count as a rejected collect and show the limit toast. Any other
                // code below 400 sets true, a 4xx or 5xx code false.
                if (response.code() == 429 || response.code() == 404){
                    collectLiveData.value = false
                    ToastUtils.show("本类型方案收藏数量超限")
                }else{
                    // For example, 200 gives true, while 401 and 500 give false.
                    collectLiveData.value = response.code() < 400
                }
            }

            override fun onFailure(call: Call<List<RecipeBean>>, t: Throwable) {
                when(t){
                    is ConnectException ->{
                        multiStateLiveData.value = 4
                    }
                    else ->{
                        multiStateLiveData.value = 2
                    }
                }
                // Set after the state code, so an observer of both sees the state first.
                collectLiveData.value = false

            }
        })
    }
    /**
     * Same map as makeEssential, but without the type key and with the record id under "id".
     */
    fun changeEssential(diseaseId: Int,codeId: Int,userId: Int){
        val map = HashMap<String,Any>()
        map["disease"] = diseaseId
        map["staff"] = userId
        map["id"] = codeId
        launch ({ mModel.changeEssential(map) },
            {
                it.data?.let {
                    it1-> changeRecipeLiveData.value = it1
                }
            },
            {_,err->
                when(err.t){
                    is ConnectException ->{
                        multiStateLiveData.value = 4
                    }
                    else ->{
                        multiStateLiveData.value = 2
                    }
                }
            }
        )
    }
    fun drugConflict(map: RequestBody){
        launch ({ mModel.drugConflict(map) },
            {
                it.data?.let {
                    it -> makeConflictLiveData.value = it
                }
            },
            { _, err->
                when(err.t){
                    is ConnectException ->{
                        multiStateLiveData.value = 4
                    }
                    else ->{
                        multiStateLiveData.value = 2
                    }
                }
            }
        )
    }

    /**
     * Returns the status code of an HttpException and 2 for any other throwable, which matches the
     * state values used above.
     */
    private fun getCode(throwable: Throwable):Int{
        return if (throwable is HttpException){
            throwable.code()
        }else{
            2
        }
    }
}
