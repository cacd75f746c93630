/*
 * Wraps the login call: it builds the request body from phone and password and returns the
 * server's UserBean.
 */
package com.ixvedex.module_sign.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.module_sign.api.ApiService
import com.ixvedex.module_sign.bean.UserBean

class SignModel : BaseModel() {

    private val service: ApiService by HttpServiceLazy(ApiService::class)
    private val map = HashMap<String, Any>()

    /**
     * 登录
     * param phone    电话
     * param pwd       密码
     */
    suspend fun login(phone: String, pwd: String): UserBean {
        // The same map is reused on every call, so clearing it first makes sure the body holds
        // only these two fields.
        map.clear()
        map["login_name"] = phone
        map["password"] = pwd
        return service.login(map)
    }
}
