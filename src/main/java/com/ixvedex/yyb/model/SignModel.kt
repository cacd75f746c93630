/*
 * Sends a login request to SignApi and returns the resulting SignBean.
 */
package com.ixvedex.yyb.model

import com.base.library_base.base.BaseModel
import com.base.library_base.network.HttpServiceLazy
import com.ixvedex.yyb.api.SignApi
import com.ixvedex.yyb.bean.SignBean

class SignModel:BaseModel() {
    private val service by HttpServiceLazy(SignApi::class)
    /**
     * Reused by every login call; login clears it first so no keys from an earlier call are sent.
     */
    private val map = mutableMapOf<String,Any>()

    suspend fun login(phone:String, pwd:String):SignBean{
        map.clear()
        map["login_name"] = phone
        map["password"] = pwd
        return service.login(map)
    }
}
