/*
 * Drives a phone-and-password login. The two bound text fields feed SignModel.login inside launch.
 * A reply carrying data goes to loginSuccessLiveData, and the token and user id are stored only
 * when the reply's error text is empty. Failures are reduced to one integer in multiStateLiveData.
 */
package com.ixvedex.module_sign.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.library_common.ext.setLoginToken
import com.ixvedex.library_common.ext.setUserId
import com.ixvedex.module_sign.bean.UserBean
import com.ixvedex.module_sign.model.SignModel
import java.net.ConnectException
import retrofit2.HttpException

class LoginVM : BaseViewModel() {

    val edtPhone = ObservableField("")
    val edtPwd = ObservableField("")

    val loginSuccessLiveData = MutableLiveData<UserBean>()
    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = SignModel()

    fun login() {
        launch(
            request = {
                val phone = edtPhone.get()!!
                val pwd = edtPwd.get()!!
                mModel.login(phone, pwd)
            },
            success = {
                it.data?.run {
                    // A non-empty error is still posted to loginSuccessLiveData, so observers must
                    // check error themselves to tell a refused login from a real one.
                    if (!TextUtils.isEmpty(this.error)) {
                        loginSuccessLiveData.value = this
                    } else {
                        setLoginToken(this.access)
                        setUserId(this.staff)
                        loginSuccessLiveData.value = this
                    }
                }
            },
            error = { _, errMsg ->
                when(errMsg.t){
                    is ConnectException -> {
                        // network error state
                        multiStateLiveData.value = 4
                    }
                    else -> {
                        // Failures other than a connection error post the HTTP status (for example
                        // 401) or 2 for anything else, and a null throwable posts null.
                        multiStateLiveData.value = errMsg.t?.let { getCode(it) }
                    }
                }
            })
    }


    // HTTP status code, or 2 for any other failure
    private fun getCode(throwable: Throwable): Int {
        return if (throwable is HttpException) {
            throwable.code()
        } else 2
    }

}
