/*
 * Loads two picture lists one after the other for the knowledge screen. getCover puts the "banner"
 * pictures into coverLiveData and starts getBanner only when that response has data. getBanner
 * then puts the "carousel" pictures into bannerLiveData. A failure in either request writes to the
 * same multiStateLiveData.
 */
package com.ixvedex.module_knowledge.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.mvvm.model.CommonModel
import java.net.ConnectException

class KnowledgeVM: BaseViewModel() {
    val coverLiveData : MutableLiveData<List<PictureBean>> = MutableLiveData()
    val bannerLiveData : MutableLiveData<List<PictureBean>> = MutableLiveData()

    // 2:加载失败, 4:无网络
    val multiStateLiveData: MutableLiveData<Int> = MutableLiveData()

    private val mCommonModel = CommonModel()

    fun getCover(){
        showLoading.value = true
        launch(block = {
            mCommonModel.getPictures("banner")
        }, success = {
            it.data?.run {
                coverLiveData.value = this
                // The second request runs only after the first one returns non-null data. If data
                // is null, the chain stops and no error state is set.
                getBanner()
            }
        }) { _, err ->
            if (err.t is ConnectException) {
                // Only a ConnectException cause gives the no-network state. Every other failure
                // gives load-failed.
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        }
    }

    private fun getBanner(){
        launch(block = {
            mCommonModel.getPictures("carousel")
        }, success = {
            it.data?.run {
                bannerLiveData.value = this
            }
        }) { _, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        }
    }


}
