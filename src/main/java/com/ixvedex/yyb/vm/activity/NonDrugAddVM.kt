/*
 * Sends a new non-drug entry through UserModel and publishes the returned item. Errors set
 * multiStateLiveData to 4 for a connection failure and 2 for anything else.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.yyb.bean.UserNonDrugItem
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException

class NonDrugAddVM : BaseViewModel() {

    val recipeLiveData = MutableLiveData<UserNonDrugItem>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mModel = UserModel()

    fun commit(edtSickName: String, edtNonDrug: String, staff: Int) {
        // edtNonDrug goes under "content" and edtSickName under "disease", the reverse of the
        // parameter order.
        val map: MutableMap<String, Any> = HashMap()
        map["content"] = edtNonDrug
        map["disease"] = edtSickName
        map["staff"] = staff
        launch(block = {
            mModel.editNonDrugs(map)
        }, success = {
            it?.data?.let {
                recipeLiveData.value = it
            }
        }, error = { _, it ->
            if (it.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                // HTTP status codes are not distinguished here as in LoginVM; every other failure
                // becomes 2.
                multiStateLiveData.value = 2
            }
        })
    }
}
