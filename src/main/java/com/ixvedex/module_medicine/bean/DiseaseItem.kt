/*
 * Mirrors DiseaseBaseItem's fields and adds nullable DiseaseBaseItem children, giving a two-level
 * tree that is not itself Serializable.
 */
package com.ixvedex.module_medicine.bean

data class DiseaseItem(
    val id: Int,
    val name: String,
    val weight: String,
    val description: String,
    val notice: String,
    val is1: Boolean,
    val diagnostics: Int,
    val display_order: Int,
    val pid: Int,
    val children: List<DiseaseBaseItem>?,

    ) {
}
