/*
 * Runs a knowledge search for the text held in edtKeyword. The result list is posted to
 * searchLiveData, and errors post a code to multiStateLiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.yyb.bean.KnowledgeSearchBean
import com.ixvedex.yyb.model.KnowledgeModel
import java.net.ConnectException

class KnowledgeSearchVM : BaseViewModel() {
    /**
     * Starts as an empty string, so search rejects it until text is set.
     */
    val edtKeyword = ObservableField("")
    val searchLiveData = MutableLiveData<List<KnowledgeSearchBean>>()
    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = KnowledgeModel()
    fun search(){
        // A null or empty keyword shows a toast and sends no request, but whitespace-only text
        // still passes.
        if (edtKeyword.get().isNullOrEmpty()){
            ToastUtils.show("请输入搜索内容")
            return
        }
        // The keyword is captured once here, so later edits don't affect the running request.
        val keyword = edtKeyword.get().toString()
        launch(block = {
            mModel.search(getUserId(), keyword)
        }, success = {
            it.data?.let { searchList ->
                searchLiveData.value = searchList
            }
        },error = {_, e->
            when(e.t){
                is ConnectException -> multiStateLiveData.value = 4
                else -> multiStateLiveData.value = 2
            }
        })
    }
}
