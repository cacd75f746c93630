/*
 * Fetches a drug detail record and uploads a drug photo through KnowledgeModel, running each
 * request through launch and publishing results on LiveData for an observing screen. Both requests
 * report failures on the same multiStateLiveData as numeric codes. An observer therefore cannot
 * tell from the code alone which request failed.
 */
package com.ixvedex.module_knowledge.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.blankj.utilcode.util.ToastUtils
import com.ixvedex.module_knowledge.model.KnowledgeModel
import com.ixvedex.module_onekey.bean.KnowledgeDrugDetailItem
import okhttp3.RequestBody
import java.net.ConnectException

class DescBookVM  : BaseViewModel() {
    val makeDrugDetailLiveData = MutableLiveData<KnowledgeDrugDetailItem>()
    val submitPhotoLiveData = MutableLiveData<String>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mModel = KnowledgeModel()

    fun getDrugDetail(word:Int,staff:Int){
        launch(
            block = {
                mModel.getDrugDetail(word,staff)
            },
            success = { result ->
                result.data?.let {
                    // A successful response with null data leaves the LiveData unchanged and sets
                    // no state, so observers receive nothing.
                    makeDrugDetailLiveData.value = it
                }
            },
            error = { _, error ->
                // 4: network error state, 2: general error state
                if (error.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }

    fun submitDrugPhoto(staff:Int,drug:Int,map:RequestBody){
        launch(
            block = {
                mModel.submitDrugPhoto(staff,drug,map)
            },
            success = { result ->
                result.data?.let {
                    // As with the detail request, a null payload is dropped without any signal.
                    submitPhotoLiveData.value = it
                }
            },
            error = { _, error ->
                ToastUtils.showLong("上传失败"+error)
                if (error.t is ConnectException) {
                    // Uses the same codes as getDrugDetail, set after the toast, so a failed
                    // upload also changes the screen state.
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }
}
