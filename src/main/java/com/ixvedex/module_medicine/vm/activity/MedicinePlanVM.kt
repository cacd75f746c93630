/*
 * Sends one statistic record, tying a staff member to an event, through MedicineModel inside the
 * base view model's launch helper, which takes separate block, success and error callbacks.
 */
package com.ixvedex.module_medicine.vm.activity

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_medicine.model.MedicineModel
import java.net.ConnectException

class MedicinePlanVM : BaseViewModel() {

    private val mModel = MedicineModel()

    fun statistic(codeId: Int, userId: Int) {
        // The server reads the staff id under "staff" and the event code under "event".
        val map: MutableMap<String, Any> = HashMap()//提交字段
        map["staff"] = userId
        map["event"] = codeId

        // The block runs the model request; success gets the wrapped result and error gets an
        // object whose t holds the thrown cause.
        launch(
            block = {
                mModel.statistic(map)
            }, success = { result ->
                val data = result.data

            }, error = { requestCallback, err ->
                if (err.t is ConnectException) {

                } else {

                }
            }
        )
    }

}
