/*
 * Mirrors a user record decoded from JSON. Property names match the snake_case keys as written, so
 * under name-based mapping renaming one changes which key it reads.
 */
package com.ixvedex.module_user.bean

data class UserCreateBy(
    val id: Int,
    val password: String,
    val last_login: String,
    val username: String,
    val avatar: String,
    val login_name: String,
    val is_online: Boolean,
    val email: String,
    val date_of_birth: String,
    val is_active: Boolean,
    val is_admin: String,
    val pharmacy: Int,
    val pid: Int,
    val position: Int
)
