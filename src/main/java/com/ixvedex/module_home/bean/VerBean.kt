/*
 * Carries one version entry from the getVer response, both fields as strings.
 */
package com.ixvedex.module_home.bean

data class VerBean(
    val ver: String,
    val ver_upd_node : String
)
