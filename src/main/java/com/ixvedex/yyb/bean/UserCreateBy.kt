/*
 * Immutable record of one user account; being a data class, its equality, hashing, copy and
 * toString use every field.
 */
package com.ixvedex.yyb.bean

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
