/*
 * Logs the staff member out through CommonModel. It posts the returned string to logoutLiveData,
 * or a state code to multiStateLiveData on failure.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.RequestCallbackDelegation
import com.base.library_base.base.launch
import com.base.library_base.network.ResponseError
import com.ixvedex.library_common.mvvm.model.CommonModel
import java.net.ConnectException

class CancelAccountVM : BaseViewModel() {
    val logoutLiveData = MutableLiveData<String>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel : CommonModel = CommonModel()
    fun logout(staff: Int) {
        launch({
            mCommonModel.logout(staff)
        }, {
            // Null response data is ignored, so logoutLiveData keeps its previous value.
            it.data?.let {
                logoutLiveData.value = it
            }

        }, { _: RequestCallbackDelegation<String>, err: ResponseError ->
            if (err.t is ConnectException) {
                // Only a ConnectException yields 4. Any other error yields 2, and no HTTP status
                // is passed through.
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
