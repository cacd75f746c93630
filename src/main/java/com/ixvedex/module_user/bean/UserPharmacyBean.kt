/*
 * Read-only data record whose carousel field nests a list of UserPictureItem entries.
 */
package com.ixvedex.module_user.bean

data class UserPharmacyBean(
    val id: Int,
    val name: String,
    val ename: String,
    val address: String,
    val district: String,
    val city: String,
    val banner: String,
    val pid: Int,
    val carousel: List<UserPictureItem>
)
