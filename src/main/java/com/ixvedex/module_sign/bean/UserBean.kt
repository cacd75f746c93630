/*
 * Login response parsed by Gson; LoginAct treats any non-empty error as a failed login.
 */
package com.ixvedex.module_sign.bean

data class UserBean(
    val refresh: String,
    val access: String,
    val staff: Int,
    val error: String
)
