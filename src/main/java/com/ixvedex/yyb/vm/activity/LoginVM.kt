/*
 * Holds the phone and password fields bound from the login form and sends them through SignModel.
 * When the response has no error text, it stores the access token and staff id, then publishes the
 * result. getInfo reads the id through getUserId(), which login fills via setUserId, so it belongs
 * after a successful login. Failures from both calls set multiStateLiveData: 4 for a connection
 * failure, otherwise the HTTP status code or 2.
 */
package com.ixvedex.yyb.vm.activity

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.blankj.utilcode.util.GsonUtils
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.ext.setLoginToken
import com.ixvedex.library_common.ext.setUserId
import com.ixvedex.library_common.ext.setUserInfo
import com.ixvedex.library_common.mvvm.bean.UserUserBean
import com.ixvedex.library_common.mvvm.model.CommonModel
import com.ixvedex.yyb.bean.SignBean
import com.ixvedex.yyb.model.SignModel
import java.net.ConnectException
import retrofit2.HttpException

class LoginVM : BaseViewModel() {

    val edtPhone = ObservableField<String>("")
    val edtPwd = ObservableField<String>("")

    val loginSuccessLiveData = MutableLiveData<SignBean>()
    val userInfoLiveData = MutableLiveData<UserUserBean>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mModel = SignModel()

    private val mCommonModel = CommonModel()

    fun login() {
        // The !! assertions throw if data binding has set either field to null; both start as
        // empty strings.
        launch(block = {
            mModel.login(edtPhone.get()!!, edtPwd.get()!!)
        }, success = {
            it?.data?.let {
                // A non-empty error text skips storing credentials, but the bean is still
                // published so observers can read the error.
                if (!TextUtils.isEmpty(it.error)) {
                    loginSuccessLiveData.value = it
                } else {
                    // Token and id are saved before the LiveData update, so an observer that
                    // reacts by calling getInfo finds the id already stored.
                    it.access.setLoginToken()
                    it.staff.setUserId()
                    loginSuccessLiveData.value = it
                }
            }
        }, error = { _, pair ->
            if (pair.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                // An HttpException gives its status, e.g. 401; any other throwable gives 2; a null
                // throwable sets null.
                multiStateLiveData.value = pair.t?.getCode()
            }
        })
    }

    fun getInfo() {
        launch(block = {
            mCommonModel.getUserInfo(getUserId())
        }, success = {
            it?.data?.let {
                // The user info is persisted as a Gson JSON string before observers are notified.
                GsonUtils.toJson(it).setUserInfo()
                userInfoLiveData.value = it
            }
        }, error = { _, it ->
            if (it.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = it.t?.getCode()
            }
        })
    }

    // HTTP status code for HttpException, otherwise the generic error state
    private fun Throwable.getCode(): Int {
        return if (this is HttpException) {
            this.code()
        } else {
            2
        }
    }
}
