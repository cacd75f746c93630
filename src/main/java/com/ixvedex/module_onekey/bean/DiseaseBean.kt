/*
 * Wraps one DiseaseItem together with a has_diy flag.
 */
package com.ixvedex.module_onekey.bean

data class DiseaseBean(
    val has_diy : Boolean,
    val disease : DiseaseItem
)
