/*
 * Backs a screen for adding a custom plan: two searches through UserModel fill separate result
 * lists, and a save call reports success or an error state. Each call goes through launch with a
 * block, a success callback and an error callback, and each result is posted to LiveData for
 * observers.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.yyb.bean.SearchBean
import com.ixvedex.yyb.bean.UserRecipeBean
import com.ixvedex.yyb.model.UserModel
import java.io.IOException
import java.net.ConnectException
import retrofit2.HttpException

class CustomMedicineAddVM : BaseViewModel(){

    /**
     * Filled by mainSearch, while subSearchLiveData is filled by search, which runs the same model
     * query.
     */
    val mainSearchLiveData = MutableLiveData<List<SearchBean>>()

    val subSearchLiveData = MutableLiveData<List<SearchBean>>()

    //保存是否成功
    val saveSuccessLiveData = MutableLiveData<Boolean>()

    //多状态
    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = UserModel()

    fun mainSearch(word: String , staff : Int){
        launch(
            block = {
                mModel.search(staff , word)
            },
            success = {
                it.data?.let {
                    // Null data leaves the earlier list in place rather than clearing it.
                    mainSearchLiveData.value = it
                }
            },
            error = { _, err ->
                if (err.t is ConnectException) {

                    // A connection failure sets state 4, and any other search failure sets state
                    // 2.
                    multiStateLiveData.value = 4

                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }

    /**
     * 搜索
     */
    fun search(word: String , staff: Int) {
        launch(
            block = {
                mModel.search(staff , word)
            },
            success = {
                it.data?.let {
                    subSearchLiveData.value = it
                }
            },
            error = { _, err ->
                if (err.t is ConnectException) {

                    multiStateLiveData.value = 4

                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }

    /**
     * 创建编辑智能方案
     */
    fun editSmartRecipeDiy(symptoms: List<String>
                            , subIds: List<String>
                            , disease: String
                            , mainId: Any?) {

        launch(
            block = {
                mModel.editSmartRecipeDiy(symptoms , subIds , disease , mainId)
            },
            success = {
                if (it.data != null) {
                    // A response with null data posts nothing, so observers see neither success
                    // nor an error state.
                    saveSuccessLiveData.value = true
                }
            },
            error = { _, err ->

                if (err.t is IOException) {

                    // IOException also covers ConnectException, so this check is broader than the
                    // one used by the searches.
                    multiStateLiveData.value = 4

                } else if (err.t?.getCode() == 302) {

                    // An HTTP 302 failure is treated as a successful save.
                    saveSuccessLiveData.value = true

                } else {

                    // Posts the HTTP status, for example 500, or 2 for non-HTTP errors, and null
                    // when err.t is null.
                    multiStateLiveData.value = err.t?.getCode()

                }
            }
        )
    }

    // HTTP status code of the failure, or 2 for non-HTTP errors
    private fun Throwable.getCode(): Int {
        return if (this is HttpException) code() else 2
    }
}
