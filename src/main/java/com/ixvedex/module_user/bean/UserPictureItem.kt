/*
 * Read-only data record for one picture, held in UserPharmacyBean's carousel list.
 */
package com.ixvedex.module_user.bean

data class UserPictureItem(
    val id: Int,
    val name: String,
    val title: String,
    val picture_class: String,
    val description: String,
    val url: String,
    val direct_to: String
)
