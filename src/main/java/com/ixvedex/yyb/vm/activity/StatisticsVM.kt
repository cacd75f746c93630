/*
 * Fetches a page of user statistics via UserModel, posting results to statisticLiveData and
 * failures as a numeric code on multiStateLiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.yyb.bean.UserStatisticBean
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException

class StatisticsVM : BaseViewModel() {
    val statisticLiveData = MutableLiveData<UserStatisticBean>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel = UserModel()
    fun getStatistic(page: Int, staff: Int) {
        // A null data field posts nothing, leaving earlier statistics unchanged.
        launch({ mCommonModel.getUserStatistic(page, staff) }, {
            it.data?.let {
                statisticLiveData.value = it
            }
        }, error = { error, throwable ->
            showLoading.value = false
            if (throwable.t is ConnectException) {
                // Connection failures map to 4, any other error to 2.
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }

        })
    }
}
