/*
 * Holds a pharmacy's banner, which may be null, and its carousel pictures.
 */
package com.ixvedex.library_common.mvvm.bean

data class PharmacyBean(
    val banner: String?,
    val carousel: List<PictureBean>
)
