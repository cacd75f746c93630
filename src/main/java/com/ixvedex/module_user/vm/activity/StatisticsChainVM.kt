/*
 * Loads a staff member's statistics and pharmacy list through UserModel and publishes each result
 * in its own LiveData for the view to observe. getStatistic and getPharmacy are independent and
 * can run in any order. Each goes through the base launch helper, which runs the block and passes
 * the response to onSuccess or the failure to onError. Both failure paths write the same
 * multiStateLiveData, so when both calls fail, the observer sees whichever error arrives last.
 */
package com.ixvedex.module_user.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_user.bean.UserPharmacyBean
import com.ixvedex.module_user.bean.UserStatisticBean
import com.ixvedex.module_user.model.UserModel
import java.net.ConnectException

class StatisticsChainVM : BaseViewModel(){
    val statisticLiveData = MutableLiveData<UserStatisticBean>()
    val pharmacyLiveData = MutableLiveData<List<UserPharmacyBean>>()
    /**
     * Written only on failure and never cleared by a later success, so an earlier error value
     * stays until another failure replaces it.
     */
    val multiStateLiveData = MutableLiveData<Int>()

    //Domain Layer: 业务逻辑层
    private val mCommonModel = UserModel()

    fun getStatistic(staff: Int) {
        launch(
            block = {
                mCommonModel.getUserStatistic(staff)
            },
            onSuccess = {
                it.data?.let {
                    // A response whose data is null is dropped: statisticLiveData keeps its
                    // previous value and no error state is set.
                    statisticLiveData.value = it
                }
            },
            onError = { _, err ->
                // 4: network error state, 2: general error state
                if (err.t is ConnectException) {
                    multiStateLiveData.value =
                        4
                } else {
                    multiStateLiveData.value = 2
                }

            }
        )
    }

    fun getPharmacy(staff: Int) {
        launch(
            block = {
                mCommonModel.getPharmacy(staff)
            },
            onSuccess = {
                it.data?.let {
                    pharmacyLiveData.value = it
                }
            },
            onError = { _, err ->
                // 4: network error state, 2: general error state
                if (err.t is ConnectException) {
                    multiStateLiveData.value =
                        4
                } else {
                    multiStateLiveData.value = 2
                }

            }
        )
    }



}
