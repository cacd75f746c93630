/*
 * Leaf disease entry with no children list; unlike UserDiseaseItem, its diagnostics field is a
 * String.
 */
package com.ixvedex.yyb.bean

data class UserDiseaseBaseItem(
    val id: Int,
    val name: String,
    val weight: String,
    val description: String,
    val notice: String,
    val is1: Boolean,
    val diagnostics: String,
    val display_order: Int,
    val pid: Int
)
