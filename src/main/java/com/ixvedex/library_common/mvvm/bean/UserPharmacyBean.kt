/*
 * Pharmacy details for a user, with carousel pictures, ad strings and other staff; banner,
 * carousel and advertisement may be null, and the class is Serializable.
 */
package com.ixvedex.library_common.mvvm.bean

import java.io.Serializable

data class UserPharmacyBean(
    val id: Int,
    val name: String,
    val ename: String,
    val address: String,
    val district: String,
    val city: String,
    val banner: String?,
    val pid: Int,
    val carousel: List<PictureBean>?,
    val advertisement: List<String>?,
    val other_staffs: List<UserStatisticItem>
) : Serializable
