/*
 * Holds a user account record with login details, an admin flag, and integer pharmacy, parent and
 * position fields.
 */
package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * Serializable lets it pass through Java serialization; every field is required, and is_admin is a
 * String, not a Boolean.
 */
data class CreateBy(
    val id: Int,
    val password: String,
    val last_login: String,
    val username: String,
    val avatar: String,
    val login_name: String,
    val is_online: Boolean,
    val email: String,
    val date_of_birth: String,  // 出生日期
    val is_active: Boolean,
    val is_admin: String,  // 是否为管理员
    val pharmacy: Int,  // 所属药店
    val pid: Int,  // 父级ID
    val position: Int  // 职位
) : Serializable
