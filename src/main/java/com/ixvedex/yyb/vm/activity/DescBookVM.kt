/*
 * Exposes a drug detail fetch and a drug photo upload from KnowledgeModel through LiveData. Each
 * request goes through launch, and non-null response data is posted to its own LiveData. Failures
 * of either request post to the shared multiStateLiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.hjq.toast.ToastUtils
import com.ixvedex.yyb.model.KnowledgeModel
import java.net.ConnectException

class DescBookVM : BaseViewModel() {
    val makeDrugDetailLiveData = MutableLiveData<Any>()
    val submitPhotoLiveData = MutableLiveData<String>()
    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = KnowledgeModel()

    /**
     * Null response data leaves makeDrugDetailLiveData untouched, so observers receive nothing
     * new.
     */
    fun getDrugDetail(word: Int) {
        launch(block = {
            mModel.getDrugDetail(word)
        }, success = {
            it.data?.run {
                 makeDrugDetailLiveData.value = this
            }
        }, error = {_, e->
            when(e.t){
                is ConnectException -> multiStateLiveData.value = 4
                else -> multiStateLiveData.value = 2
            }
        })
    }


    /**
     * A failure both shows a toast with the error text and posts to multiStateLiveData: a
     * ConnectException posts 4, any other error posts 2.
     */
    fun submitDrugPhoto(fileName: String, picPath: String, drug: Int) {
        launch(block = {
            mModel.submitDrugPhoto(fileName, picPath, drug)
        }, success = {
            it.data?.run {
                submitPhotoLiveData.value = this
            }
        },error = {_, e->
            ToastUtils.show("上传失败$e")
            when(e.t){
                is ConnectException -> multiStateLiveData.value = 4
                else -> multiStateLiveData.value = 2
            }
        })
    }
}
