/*
 * Backs a screen listing two kinds of collected recipes, smart and one-key, with a paged fetch and
 * a delete for each. Every call hands a UserModel request to the base launch helper, which routes
 * the outcome to a success or error lambda. Successes land in a LiveData specific to that
 * operation, while all four failures share multiStateLiveData, so an observer cannot tell which
 * call failed.
 */
package com.ixvedex.module_user.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess
import com.ixvedex.module_user.bean.UserPageRecipeBean
import com.ixvedex.module_user.model.UserModel
import okhttp3.RequestBody
import java.net.ConnectException

class CollectListVM: BaseViewModel() {

    val makeSmartPageRecipeBeanLiveData =MutableLiveData<UserPageRecipeBean>()
    val editSmartRecipeLiveData =MutableLiveData<Int>()

    val makeOnekeyPageRecipeBeanLiveData =MutableLiveData<UserPageRecipeBean>()
    val editOnekeyRecipeLiveData =MutableLiveData<Int>()
    /**
     * Written only by error paths; any of the four requests sets the same 4 or 2 codes here.
     */
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel = UserModel()

    fun getSmartRecipe(page:Int,staff:Int){
        // A response whose data is null is dropped, leaving whatever page the LiveData already
        // held.
        launch(block = {
            mCommonModel.getSmartRecipe(page,staff)
        },success = { it: ResponseSuccess<UserPageRecipeBean> ->
            it.data?.let { it1 ->
                makeSmartPageRecipeBeanLiveData.value = it1
            }
        }, error = { _, error: ResponseError ->
            // 4: network unreachable, 2: other request failure
            if (error.t is ConnectException){
                multiStateLiveData.value = 4;
            }else{
                multiStateLiveData.value = 2;
            }
        })
    }

    /**
     * The request body is built by the caller and forwarded unchanged; the Int carried in the
     * response goes to editSmartRecipeLiveData.
     */
    fun delSmartRecipe(map: RequestBody){
        launch(block = {
            mCommonModel.delSmartRecipe(map)
        },success = { it: ResponseSuccess<Int> ->
            it.data?.let { it1 ->
                editSmartRecipeLiveData.value = it1
            }
        }, error = { _, error: ResponseError ->
            if (error.t is ConnectException){
                multiStateLiveData.value = 4;
            }else{
                multiStateLiveData.value = 2;
            }
        })
    }

    fun getOnekeyRecipe(page:Int,staff:Int){
        // One-key lists come from getRecipe, not a one-key-named model call.
        launch(block = {
            mCommonModel.getRecipe(page,staff)
        },success = { it: ResponseSuccess<UserPageRecipeBean> ->
            it.data?.let { it1 ->
                makeOnekeyPageRecipeBeanLiveData.value = it1
            }
        }, error = { _, error: ResponseError ->
            if (error.t is ConnectException){
                multiStateLiveData.value = 4;
            }else{
                multiStateLiveData.value = 2;
            }
        })
    }

    fun delOnekeyRecipe(map: RequestBody){
        launch(block = {
            mCommonModel.delOneKeyRecipe(map)
        },success = { it: ResponseSuccess<Int> ->
            it.data?.let { it1 ->
                editOnekeyRecipeLiveData.value = it1
            }
        }, error = { _, error: ResponseError ->
            if (error.t is ConnectException){
                multiStateLiveData.value = 4;
            }else{
                multiStateLiveData.value = 2;
            }
        })
    }

}
