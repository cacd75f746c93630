/*
 * Fetches and deletes a user's custom recipe entries through UserModel and publishes the results
 * to LiveData for the UI. Each call chooses between two endpoint families by pageType: 0 uses the
 * plain recipe calls, and any other value uses the smart recipe calls. A successful response with
 * non-null data goes to getListLiveData or deleteLiveData. A failure only sets multiStateLiveData:
 * 4 for a ConnectException and 2 for any other error.
 */
package com.ixvedex.yyb.vm.fragment

import androidx.lifecycle.MutableLiveData

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.base.library_base.base.RequestCallbackDelegation
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess
import com.ixvedex.yyb.bean.UserPageRecipeBean
import com.ixvedex.yyb.model.UserModel

import java.net.ConnectException

import okhttp3.RequestBody

class CustomListVM : BaseViewModel() {

    val getListLiveData = MutableLiveData<UserPageRecipeBean>()
    val deleteLiveData = MutableLiveData<Int>()
    /**
     * Only the error callbacks below write this, so no success state is ever posted through it.
     */
    val multiStateLiveData = MutableLiveData<Int>()

    /**
     * One model instance serves all four list and delete requests.
     */
    private val mCommonModel = UserModel()
    fun getList(page: Int, pageType: Int, staff: Int) {

        if (pageType == 0) {
            launch(block = {
                mCommonModel.getRecipeDiy(page, staff)
            }, success = {
                it.data?.let {
                    // A response whose data is null publishes nothing, so observers keep their
                    // previous value.
                    getListLiveData.value = it
                }
            }, error = { _, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
        } else {
            launch(block = {
                mCommonModel.getSmartRecipeDiy(page, staff)
            }, success = {
                it.data?.let {
                    getListLiveData.value = it
                }
            }, error = { _, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
        }
    }

    /**
     * The request body goes to the delete call unchanged, and deleteLiveData receives whatever Int
     * the server returns as data.
     */
    fun deleteCustom(pageType: Int, map: RequestBody) {
        if (pageType == 0) {
            launch(block = {
                mCommonModel.delRecipeDiy(map)
            }, success = {
                it.data?.let {
                    deleteLiveData.value = it
                }
            }, error = { _, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
        } else {
            launch(block = {
                mCommonModel.delSmartRecipeDiy(map)
            }, success = {
                it.data?.let {
                    deleteLiveData.value = it
                }
            }, error = { _, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
        }

    }
}
