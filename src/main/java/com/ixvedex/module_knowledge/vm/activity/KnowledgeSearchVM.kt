/*
 * Runs a keyword search for Constant.userId through KnowledgeModel and publishes the result list
 * on searchLiveData, with failures mapped to numeric codes on multiStateLiveData. edtKeyword is
 * read only when search() runs, so the request carries whatever text it holds at that moment.
 */
package com.ixvedex.module_knowledge.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.hjq.toast.ToastUtils
import com.ixvedex.module_knowledge.config.Constant
import com.ixvedex.module_knowledge.model.KnowledgeModel
import com.ixvedex.module_onekey.bean.KnowledgeSearchBean
import java.net.ConnectException

class KnowledgeSearchVM : BaseViewModel() {

    val edtKeyword = ObservableField<String>("")

    val searchLiveData = MutableLiveData<List<KnowledgeSearchBean>>()

    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = KnowledgeModel()

    fun search() {
        // Null or empty text stops here with a toast and no request, but whitespace-only text such
        // as "  " passes this check.
        if (edtKeyword.get().isNullOrEmpty()){
            ToastUtils.show("请输入搜索内容")
            return
        }
        val word = edtKeyword.get().toString()
        launch(
            block = {
                mModel.search(Constant.userId,word)
            },
            success = { result ->
                result.data?.let {
                    // A null result list leaves the previous results in place.
                    searchLiveData.value = it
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
}
