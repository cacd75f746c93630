/*
 * Searches pharmacies by name for Constant.userId using the bound keyword, and publishes matches
 * to pharmacyLiveData. search checks the keyword and then calls getPharmacy, which sends the
 * request through UserModel. Failures are reported as codes in multiStateLiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.mvvm.bean.UserPharmacyBean
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException

class StatisticsSearchVM : BaseViewModel() {

    val edtKeyword = ObservableField("")

    val pharmacyLiveData = MutableLiveData<List<UserPharmacyBean>>()

    val multiStateLiveData = MutableLiveData<Int>()

    private val mCommonModel = UserModel()

    fun search() {
        // A null or empty keyword shows a toast and sends no request. Text made only of whitespace
        // passes this check and is searched as it is.
        if (edtKeyword.get().isNullOrEmpty()) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        getPharmacy(edtKeyword.get()!!)
    }

    private fun getPharmacy(shopName:String) {
        launch(
            block = { mCommonModel.getPharmacy(Constant.userId,shopName) },
            success = {
                it.data?.let {
                    pharmacyLiveData.value = it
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
