/*
 * Runs non-drug search and edit requests through UserModel and publishes each result as LiveData.
 * Both methods pass their request to launch with success and error callbacks. Both report failures
 * into the same multiStateLiveData, so an observer cannot tell which request failed.
 */
package com.ixvedex.yyb.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.yyb.bean.UserNonDrugItem
import com.ixvedex.yyb.bean.UserPageNonDrugBean
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException

class NonDrugSearchVM : BaseViewModel() {

    private val mModel: UserModel = UserModel()

    /**
     * This text is two-way bound, but search takes its word as a parameter and never reads this
     * field.
     */
    val edtKeyword = ObservableField("")

    val makePageRecipeBeanLiveData = MutableLiveData<UserPageNonDrugBean>()
    val editRecipeLiveData = MutableLiveData<UserNonDrugItem>()
    val multiStateLiveData = MutableLiveData<Int>()

    fun search(
        page: Int,
        staff: Int,
        word: String,
    ) {
        launch(
            block = { mModel.searchNonDrugs(page, staff, word) },
            success = {
                it.data?.let { it1 -> makePageRecipeBeanLiveData.value = it1 }
            },
            error = { _, error ->
                if (error.t is ConnectException) {
                    // A ConnectException maps to 4, and every other error maps to 2.
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }

    fun editNonDrug(map: Map<String, Any>) {
        // A null payload in the response leaves editRecipeLiveData unchanged and notifies no
        // observer.
        launch(
            block = { mModel.editNonDrugs(map) },
            success = {
                it.data?.let { it1 -> editRecipeLiveData.value = it1 }
            },
            error = { _, error ->
                if (error.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }
}
