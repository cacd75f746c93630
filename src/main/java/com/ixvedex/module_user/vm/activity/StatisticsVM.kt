/*
 * Fetches a staff member's statistics and pharmacy list from UserModel into separate LiveData, in
 * the same way as StatisticsChainVM. It also publishes Constant.userLevel through typeLiveData
 * when the page is created. Failures of either request write the shared multiStateLiveData, so the
 * last failure to arrive decides its value.
 */
package com.ixvedex.module_user.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_user.bean.UserPharmacyBean
import com.ixvedex.module_user.bean.UserStatisticBean
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.model.UserModel
import java.net.ConnectException

class StatisticsVM : BaseViewModel(){
    val statisticLiveData = MutableLiveData<UserStatisticBean>()
    val pharmacyLiveData = MutableLiveData<List<UserPharmacyBean>>()
    /**
     * Set only in the onError branches and never reset by a later success, so an old error code
     * stays visible after a retry succeeds.
     */
    val multiStateLiveData = MutableLiveData<Int>()
    val typeLiveData = MutableLiveData<Int>()

    //Domain Layer: 业务逻辑层
    private val mCommonModel = UserModel()

    fun getStatistic(staff: Int) {
        launch(
            block = {
                mCommonModel.getUserStatistic(staff)
            },
            onSuccess = {
                it.data?.let {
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
                    // Null data leaves pharmacyLiveData untouched and sets no error state either.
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

    override fun onPageCreated() {
        super.onPageCreated()
        // Reads the constant once at page creation, so observers do not see later changes to
        // Constant.userLevel unless this runs again.
        typeLiveData.value = Constant.userLevel
    }

}
