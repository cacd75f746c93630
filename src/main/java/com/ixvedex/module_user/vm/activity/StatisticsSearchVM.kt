/*
 * Holds the search keyword bound to the view and publishes results through searchLiveData when
 * search is called.
 */
package com.ixvedex.module_user.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.hjq.toast.ToastUtils

class StatisticsSearchVM: BaseViewModel() {

    val edtKeyword = ObservableField("")

    val searchLiveData = MutableLiveData<List<String>>()

    fun search() {
        // A null or empty keyword shows a prompt toast and returns before searchLiveData changes,
        // but a whitespace-only keyword passes this check.
        if (edtKeyword.get().isNullOrEmpty()){
            ToastUtils.show("请输入搜索内容")
            return
        }

        val list = ArrayList<String>()
        for (i in 0..2) {
            list.add("")
        }

        searchLiveData.value = list
    }
}
