/*
 * Logs the staff member out through CommonModel and publishes the outcome to observers. The
 * returned string goes to logoutLiveData, and a failure becomes an integer state in
 * multiStateLiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.RequestCallbackDelegation
import com.base.library_base.base.launch
import com.base.library_base.network.ResponseError
import com.ixvedex.library_common.mvvm.model.CommonModel
import retrofit2.HttpException
import java.net.ConnectException

class AboutVM : BaseViewModel() {
    val logoutLiveData = MutableLiveData<String>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel : CommonModel = CommonModel()
    fun logout(staff: Int) {
        launch({
            mCommonModel.logout(staff)
        }, {
            // A response with null data leaves logoutLiveData unchanged, so observers get no
            // update.
            it.data?.let {
                logoutLiveData.value = it
            }

        }, { _: RequestCallbackDelegation<String>, err: ResponseError ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                // A failed request whose throwable is an HttpException with code 401 posts 401. An
                // error with no throwable posts null.
                multiStateLiveData.value = err.t?.let { getCode(it) }
            }
        })
    }

    // HTTP status code of the failure, 2 for any other error
    private fun getCode(t: Throwable): Int {
        var code = 2
        if (t is HttpException) {
            code = t.code()
        }
        return code
    }
}
