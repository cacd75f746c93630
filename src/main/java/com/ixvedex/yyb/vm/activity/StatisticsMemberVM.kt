/*
 * Loads the list of UserStatisticItem for a shop id through UserModel. It publishes the list to
 * shopDetailLiveData, or publishes a status code to multiStateLiveData if the request fails.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException

class StatisticsMemberVM : BaseViewModel() {

    val shopDetailLiveData = MutableLiveData<List<UserStatisticItem>>()

    val multiStateLiveData = MutableLiveData<Int>()

    private val mCommonModel = UserModel()

    fun getShopDetail(shopId:Int) {
        launch(
            block = { mCommonModel.getShopDetail(shopId) },
            success = {
                it.data?.let {
                    // Only a non-null payload is posted. An empty list is still posted, while a
                    // null one keeps the previous value and sends no update.
                    shopDetailLiveData.value = it
                }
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
