/*
 * Records a statistics event for a staff member: the event code and user id go into a parameter
 * map, and launch runs the model's statistic request.
 */
package com.ixvedex.module_onekey.vm.activity

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_onekey.model.OneKeyModel
import java.net.ConnectException

//用药方案
class MedicinePlanVM : BaseViewModel() {

    private val mModel: OneKeyModel = OneKeyModel()

    fun statistic(codeId: Int, userId: Int) {
        val map = HashMap<String, Any>()
        map["staff"] = userId
        map["event"] = codeId
        // The success handler is empty and the error handler only tests for ConnectException, so
        // no result reaches the UI.
        launch({ mModel.statistic(map) }, {

        }, { _, err ->
            val isConnect = err.t is ConnectException
        })
    }

}
