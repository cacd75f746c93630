/*
 * Immutable holder of an integer id and four text fields; UserRecipeBean keeps these in a list.
 */
package com.ixvedex.yyb.bean

data class UserReactionItem(
    val id: Int,
    val description: String,
    val notice: String,
    val host: String,
    val guest:String
)
