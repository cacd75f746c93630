/*
 * Loads a page of user statistics for a staff member through UserModel and delivers the bean to
 * statisticLiveData. On failure it hides the loading indicator and posts a state code to
 * multiStateLiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.RequestCallbackDelegation
import com.base.library_base.base.launch
import com.base.library_base.network.ResponseError
import com.ixvedex.yyb.bean.UserStatisticBean
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException

class AllChainVM : BaseViewModel() {
    val statisticLiveData = MutableLiveData<UserStatisticBean>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel : UserModel = UserModel()
    fun getStatistic(page:Int,staff: Int) {
        launch({
            mCommonModel.getUserStatistic(page,staff)
        }, {
            it.data?.let {
                statisticLiveData.value = it
            }

        }, { _: RequestCallbackDelegation<UserStatisticBean>, err: ResponseError ->
            showLoading.value = false
            // A ConnectException posts 4. Every other error, HTTP errors included, posts 2, unlike
            // AboutVM, which forwards the status code.
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
