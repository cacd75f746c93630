/*
 * Suspending wrappers that hand picture, user-info and logout requests to a lazily created
 * CommonApi service and return its results unchanged.
 */
package com.ixvedex.library_common.mvvm.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.library_common.mvvm.api.CommonApi
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.mvvm.bean.UserUserBean

import java.util.HashMap

class CommonModel: BaseModel() {

    private val api: CommonApi by HttpServiceLazy(CommonApi::class)

    suspend fun getPictures(picture_class: String): List<PictureBean> = api.getPictures(picture_class)

    suspend fun getPictures1(picture_class: String): List<String> = api.getPictures1(picture_class)

    suspend fun getUserInfo(staff: Int): UserUserBean = api.getUserInfo(staff)

    /**
     * Logout is the only call that wraps its argument in a map, with the staff id stored under the
     * key staff.
     */
    suspend fun logout(staff: Int): String {
        val map: MutableMap<String, Any> = HashMap()
        map["staff"] = staff
        return api.logout(map)
    }
}
