/*
 * Passes a request body to the model's drug conflict call through the base launch helper and
 * publishes the result. Conflict items land in makeConflictLiveData, and on failure
 * multiStateLiveData gets 4 if the wrapped throwable is a ConnectException and 2 for every other
 * error.
 */
package com.ixvedex.module_medicine.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_medicine.bean.SmartDrugConflictItem
import com.ixvedex.module_medicine.model.MedicineModel
import java.net.ConnectException
import okhttp3.RequestBody

/**
 * 自定输入方方子页面ViewModel
 */
class CustomPlanItemVM : BaseViewModel() {

    private val mModel = MedicineModel()

    //多状态布局
    val multiStateLiveData = MutableLiveData<Int>()

    //冲突药
    val makeConflictLiveData = MutableLiveData<List<SmartDrugConflictItem>>()

    //冲突药
    fun drugConflict(map: RequestBody) {
        //请求接口
        launch(
            block ={mModel.drugConflict(map)},
            success = {
                it?.data?.apply {
                    // Runs only when both the result and its data are non-null, so an empty reply
                    // leaves the previous list in place.
                    makeConflictLiveData.value = this
                }
            },
            error  = { _,e->
                when(e.t){
                    is ConnectException ->multiStateLiveData.value = 4
                    else -> multiStateLiveData.value = 2
                }
            }
        )
    }

}
