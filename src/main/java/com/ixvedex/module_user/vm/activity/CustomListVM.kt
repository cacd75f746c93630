/*
 * Loads paged lists and runs deletes for two recipe collections, smart and one-key, through a
 * single UserModel, each wrapped in launch with a success callback and an error callback.
 * Successful results are written into type-specific LiveData fields. Every failure from all four
 * calls lands in the shared multiStateLiveData, so its value alone does not tell which request
 * failed.
 */
package com.ixvedex.module_user.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.base.library_base.base.RequestCallbackDelegation
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess
import com.ixvedex.module_user.bean.UserPageRecipeBean
import com.ixvedex.module_user.model.UserModel
import java.net.ConnectException
import okhttp3.RequestBody

class CustomListVM : BaseViewModel() {
    val makeSmartPageRecipeBeanLiveData = MutableLiveData<UserPageRecipeBean>()
    val editSmartRecipeLiveData = MutableLiveData<Int>()
    val makeOnekeyPageRecipeBeanLiveData = MutableLiveData<UserPageRecipeBean>()
    val editOnekeyRecipeLiveData = MutableLiveData<Int>()
    /**
     * Shared by all four requests; it holds only 4 or 2, and the last failure wins.
     */
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel: UserModel = UserModel()

    fun getSmartRecipeDiy(page: Int, staff: Int) {
        // The success path sets the LiveData only when t.data is non-null, so a null payload
        // leaves the previous value and notifies no observer.
        launch({
            mCommonModel.getSmartRecipeDiy(page, staff)
        }, { t ->
            t.data?.let { makeSmartPageRecipeBeanLiveData.value = it }
        }, { _, error ->
            // 4: no network, 2: request failed
            if (error.t is ConnectException) {
                // Only a ConnectException maps to 4; timeouts and every other error fall through
                // to 2.
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    fun delSmartRecipeDiy(map: RequestBody) {
        launch({
            mCommonModel.delSmartRecipeDiy(map)
        }, { t ->
            t.data?.let { editSmartRecipeLiveData.value = it }
        }, { _, error ->
            if (error.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    fun getOnekeyRecipeDiy(page: Int, staff: Int) {
        launch({
            // The one-key list is fetched with getRecipeDiy, not getSmartRecipeDiy.
            mCommonModel.getRecipeDiy(page, staff)
        }, { t ->
            t.data?.let { makeOnekeyPageRecipeBeanLiveData.value = it }
        }, { _, error ->
            if (error.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    fun delOnekeyRecipeDiy(map: RequestBody) {
        launch({
            mCommonModel.delRecipeDiy(map)
        }, { t ->
            t.data?.let { editOnekeyRecipeLiveData.value = it }
        }, { _, error ->
            if (error.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
