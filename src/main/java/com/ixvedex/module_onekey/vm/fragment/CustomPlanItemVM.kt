/*
 * Sends a prepared request body to the model's drug-conflict call through launch. A returned
 * conflict list is published in makeConflictLiveData, and a failure sets a numeric state in
 * multiStateLiveData.
 */
package com.ixvedex.module_onekey.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_onekey.bean.DrugConflictItem
import com.ixvedex.module_onekey.model.OneKeyModel
import okhttp3.RequestBody
import java.net.ConnectException

class CustomPlanItemVM : BaseViewModel() {

    private val mModel: OneKeyModel = OneKeyModel()

    val makeConflictLiveData = MutableLiveData<List<DrugConflictItem>>()
    val multiStateLiveData = MutableLiveData<Int>()
    fun drugConflict(map: RequestBody) {
        launch({ mModel.drugConflict(map) }, {
            // A response whose data is null publishes nothing.
            it.data?.run { makeConflictLiveData.value = this }
        }, { _, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
