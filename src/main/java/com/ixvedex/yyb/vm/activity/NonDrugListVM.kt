/*
 * Loads pages of non-drug entries for a staff id and submits edits through the same editNonDrugs
 * call that NonDrugAddVM uses. Each result goes to its own LiveData. Both calls share
 * multiStateLiveData, so an observer cannot tell which one failed.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.yyb.bean.UserNonDrugItem
import com.ixvedex.yyb.bean.UserPageNonDrugBean
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException

class NonDrugListVM : BaseViewModel() {

    val makePageRecipeBeanLiveData = MutableLiveData<UserPageNonDrugBean>()
    val editRecipeLiveData = MutableLiveData<UserNonDrugItem>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel = UserModel()

    /**
     * No paging state is kept here; the caller tracks and passes the page number.
     */
    fun getNonDrugs(page: Int, staff: Int) {
        launch(block = { mCommonModel.getNonDrugs(page, staff) }, success = {
            it?.data?.let {
                makePageRecipeBeanLiveData.value = it
            }
        }, error = { _, it ->
            if (it.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * The map is forwarded unchanged, so the caller builds the request fields, as
     * NonDrugAddVM.commit does with content, disease and staff.
     */
    fun editNonDrug(map: Map<String,Any>) {
        launch(block = { mCommonModel.editNonDrugs(map) }, success = {
            it?.data?.let {
                editRecipeLiveData.value = it
            }
        }, error = { _, it ->
            if (it.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
