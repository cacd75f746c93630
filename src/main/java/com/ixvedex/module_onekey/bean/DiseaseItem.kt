/*
 * Groups DiseaseBaseItem children under one id and name; children may be null, unlike an empty
 * list.
 */
package com.ixvedex.module_onekey.bean

data class DiseaseItem(
    val id: Int,
    val name: String,
    val is1: Boolean,
    val children: List<DiseaseBaseItem>?
)
