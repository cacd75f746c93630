/*
 * Sends a request tagged with the android platform flag through a lazily created ApiService and
 * returns the wrapped list of version records.
 */
package com.ixvedex.module_home.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.BaseResponse
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.module_home.api.ApiService
import com.ixvedex.module_home.bean.VerBean

import java.util.HashMap

class HomeModel : BaseModel() {

    private val service by HttpServiceLazy(ApiService::class)
    private val map: MutableMap<String, Any> = HashMap()

    suspend fun getVer(): BaseResponse<List<VerBean>> {
        // The map is shared across calls, so clearing it keeps entries from an earlier request out
        // of this one.
        map.clear()
        map["ver_flg"] = "android"
        return service.getVer(map)
    }
}
