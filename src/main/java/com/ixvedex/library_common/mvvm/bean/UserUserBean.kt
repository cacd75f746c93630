/*
 * Holds one user's account record as an immutable value, with a nested pharmacy bean.
 */
package com.ixvedex.library_common.mvvm.bean

/**
 * The data class derives equals, hashCode and copy from all thirteen properties, including the
 * nested pharmacy.
 */
data class UserUserBean(
    val id: Int,
    val last_login: String,
    val username: String,
    val avatar: String,
    val login_name: String,
    val is_online: Boolean,
    val email: String,
    val date_of_birth: String,
    val is_active: Boolean,
    val is_admin: Boolean,
    val pharmacy: UserPharmacyBean,
    val pid: Int,
    val position: String,
)
