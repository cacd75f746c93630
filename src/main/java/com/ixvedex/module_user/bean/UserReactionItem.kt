/*
 * Read-only data record listed by UserRecipeBean in its reactions field.
 */
package com.ixvedex.module_user.bean

data class UserReactionItem(
    val id: Int,
    val description: String,
    val notice: String,
    val host: String,
    val guest: String
)
