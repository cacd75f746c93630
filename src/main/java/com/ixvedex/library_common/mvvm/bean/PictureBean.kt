/*
 * One picture record with its URL and metadata; it is Serializable, so it can travel in a Bundle
 * or Intent.
 */
package com.ixvedex.library_common.mvvm.bean

import java.io.Serializable

data class PictureBean(
    val id: Int,
    val name: String,
    val title: String,
    val picture_class: String,
    val description: String,
    val url: String,
    val direct_to: String,
    val pharmacy: String
) : Serializable
