/*
 * Loads banner pictures and user details through two models and publishes them as LiveData for a
 * screen to observe. Each fetch passes launch a request, a success callback and an error callback.
 * Null data on success leaves the LiveData unchanged, and both fetches report failures into one
 * shared multiStateLiveData.
 */
package com.ixvedex.module_user.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.mvvm.model.CommonModel
import com.ixvedex.module_user.bean.UserUserBean
import com.ixvedex.module_user.model.UserModel
import java.net.ConnectException

class MineVM : BaseViewModel() {
    val coverLiveData = MutableLiveData<List<PictureBean>>()
    val userLiveData = MutableLiveData<UserUserBean>()
    /**
     * Both fetches write here, so the most recent failure overwrites the code from either request.
     */
    val multiStateLiveData = MutableLiveData<Int>()
    private val mCommonModel = CommonModel()
    private val userModel = UserModel()

    fun getCover() {
        showLoading.value = true
        launch({
            mCommonModel.getPictures("banner")
        }, {
            // The previous banner list stays visible when the response carries null data.
            it.data?.let { data ->
                coverLiveData.value = data
            }
        }, { _, requestError ->
            // 4: no network, 2: error
            if (requestError.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * Unlike getCover, this does not set showLoading before the request.
     */
    fun getUserInfo(staff: Int) {
        launch({
            userModel.getUserInfo(staff)
        }, {
            it.data?.let { data ->
                userLiveData.value = data
            }
        }, { _, requestError ->
            // 4: no network, 2: error
            if (requestError.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
