/*
 * Disease entry whose children are UserDiseaseBaseItem leaves, so the nesting stops at two levels;
 * diagnostics here is an Int.
 */
package com.ixvedex.yyb.bean

data class UserDiseaseItem(
    val id: Int,
    val name: String,
    val weight: String,
    val description: String,
    val notice: String,
    val is1: Boolean,
    val diagnostics: Int,
    val display_order: Int,
    val pid: Int,
    val children: List<UserDiseaseBaseItem>
)
