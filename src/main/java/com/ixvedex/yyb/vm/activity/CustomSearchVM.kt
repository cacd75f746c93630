/*
 * Backs a recipe search screen by turning a keyword or a caller-built request body into calls on
 * UserModel, each run through the base launch helper. Each call's successful data goes into one
 * LiveData for the view to observe. A response with null data leaves that LiveData unchanged.
 * Every failure from every call sets the shared multiStateLiveData instead.
 */
package com.ixvedex.yyb.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.RequestCallbackDelegation
import com.base.library_base.base.launch
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess
import com.hjq.toast.ToastUtils
import com.ixvedex.yyb.bean.UserDiseaseBean
import com.ixvedex.yyb.bean.UserParseItem
import com.ixvedex.yyb.bean.UserRecipeBean
import com.ixvedex.yyb.model.UserModel

import java.net.ConnectException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CustomSearchVM: BaseViewModel() {

    /**
     * Bound keyword text that search reads when it is called, so the view must update it before
     * calling search.
     */
    val edtKeyword = ObservableField("")

    val searchLiveData = MutableLiveData<List<UserRecipeBean>>()

    val getDiseaseLiveData = MutableLiveData<UserDiseaseBean>()

    val editSmartRecipeLiveData = MutableLiveData<Int>()

    val editOnekeyRecipeLiveData = MutableLiveData<Int>()

    val getParseLiveData = MutableLiveData<List<UserParseItem>>()

    private val mModel = UserModel()

    /**
     * Shared failure state for all requests: set to 4 when the error's cause is a
     * ConnectException, and to 2 for any other error.
     */
    val multiStateLiveData = MutableLiveData<Int>()

    /**
     * A null or empty keyword shows a toast and sends nothing. Type 0 posts a JSON body to
     * searchOneKeyRecipeDiy and fills searchLiveData. Any other type calls parse and fills
     * getParseLiveData.
     */
    fun search(type:Int, userId: Int){
        if (edtKeyword.get().isNullOrEmpty() ){
            ToastUtils.show("请输入搜索内容")
            return
        }
        if (type == 0){
            val body: RequestBody = JSONObject()
                .put("recipe_type", "自定义方案")
                .put("disease", edtKeyword.get())
                .put("collect_list", 1)
                .put("staff", userId)
                .toString().toRequestBody("application/json".toMediaTypeOrNull())
            launch(success = {
                it.data?.let { list ->
                    searchLiveData.value = list
                }
            },error = { _,it ->
                if (it.t is ConnectException){
                    multiStateLiveData.value = 4
                } else{
                    multiStateLiveData.value = 2
                }
            }, block = {
                mModel.searchOneKeyRecipeDiy(body)
            })
        }else{
            // Read before launching so the request uses the keyword as it was at call time. The !!
            // cannot fail because the empty check above has already returned on null.
            val word = edtKeyword.get()!!
            launch(success = {
                it.data?.let { list ->
                    getParseLiveData.value = list
                }
            },error = { _,it ->
                if (it.t is ConnectException){
                    multiStateLiveData.value = 4
                } else{
                    multiStateLiveData.value = 2
                }
            }, block = {
                mModel.parse(word, userId)
            })
        }
    }

    /**
     * The body is passed through unchanged, and the returned Int goes to editSmartRecipeLiveData.
     */
    fun delSmartRecipeDiy(map: RequestBody) {
        launch(success = {
            it.data?.let { code ->
                editSmartRecipeLiveData.value = code
            }
        },error = { _,it ->
            if (it.t is ConnectException){
                multiStateLiveData.value = 4
            }else{
                multiStateLiveData.value = 2
            }
        }, block = {
            mModel.delSmartRecipeDiy(map)
        })
    }

    /**
     * Calls delRecipeDiy and reports to editOnekeyRecipeLiveData, kept apart from the smart-recipe
     * result.
     */
    fun delOnekeyRecipeDiy(map: RequestBody){
        launch(success = {
            it.data?.let { code ->
                editOnekeyRecipeLiveData.value = code
            }
        },error = { _,it ->
            if (it.t is ConnectException){
                multiStateLiveData.value = 4
            }else{
                multiStateLiveData.value = 2
            }
        }, block = {
            mModel.delRecipeDiy(map)
        })
    }

    /**
     * Shares searchLiveData with the type 0 search, but the caller builds the body and no keyword
     * check is made.
     */
    fun searchRecipeDiy(bodyData: RequestBody){
        launch(success = {
            it.data?.let { list ->
                searchLiveData.value = list
            }
        },error = { _,it ->
            if (it.t is ConnectException){
                multiStateLiveData.value = 4
            } else{
                multiStateLiveData.value = 2
            }
        }, block = {
            mModel.searchRecipeDiy(bodyData)
        })
    }

}
