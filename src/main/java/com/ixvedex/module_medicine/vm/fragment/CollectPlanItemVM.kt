/*
 * Sends a request body to the model's drug conflict call through the base launch helper and turns
 * the outcome into observable state. Conflict items go to makeConflictLiveData, while a failure
 * posts 4 to multiStateLiveData when its wrapped throwable is a ConnectException, and 2 otherwise.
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
 * 常见方个子页面ViewModel
 */
class CollectPlanItemVM : BaseViewModel() {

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
                    // A null result or null data skips this, so observers keep the list they last
                    // received.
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
