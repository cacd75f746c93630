/*
 * Loads and deletes collected recipes through UserModel, picking the backend call by pageType: 0
 * uses getRecipe and delOneKeyRecipe, any other value getSmartRecipe and delSmartRecipe. Loaded
 * pages go to getListLiveData, delete results to deleteLiveData, and both operations report
 * failures as codes on the shared multiStateLiveData.
 */
package com.ixvedex.yyb.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.yyb.bean.UserPageRecipeBean
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException
import okhttp3.RequestBody

class CollectListVM : BaseViewModel() {
    val getListLiveData = MutableLiveData<UserPageRecipeBean>()
    /**
     * Holds the Int returned in a successful delete response's data; null data posts nothing.
     */
    val deleteLiveData = MutableLiveData<Int>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel = UserModel()
    fun getList(page: Int, pageType: Int, staff: Int) {
        // For example, pageType 1 or -1 both take the getSmartRecipe branch, since only exactly 0
        // selects getRecipe.
        if (pageType == 0) {
            launch({ mCommonModel.getRecipe(page, staff) }, {
                it.data?.let {
                    getListLiveData.value = it
                }
            }, error = { error, throwable ->
                if (throwable.t is ConnectException) {
                    // A wrapped ConnectException yields 4, any other failure 2, as in every branch
                    // here.
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }

            })
        } else {
            launch({ mCommonModel.getSmartRecipe(page, staff) }, {
                it.data?.let {
                    getListLiveData.value = it
                }
            }, error = { error, throwable ->
                if (throwable.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }

            })
        }
    }

    fun deleteCollect(pageType: Int, map: RequestBody) {
        // The body goes unchanged to the chosen delete call; a failed delete posts the same codes
        // as a failed load.
        if (pageType == 0) {
            launch({ mCommonModel.delOneKeyRecipe(map) }, {
                it.data?.let {
                    deleteLiveData.value = it
                }
            }, error = { error, throwable ->
                if (throwable.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }

            })
        } else {
            launch({ mCommonModel.delSmartRecipe(map) }, {
                it.data?.let {
                    deleteLiveData.value = it
                }
            }, error = { error, throwable ->
                if (throwable.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }

            })
        }

    }
}
