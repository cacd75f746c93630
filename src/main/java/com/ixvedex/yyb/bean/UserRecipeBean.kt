/*
 * Immutable record for one recipe, nesting its creator, one optional main drug and lists of
 * further drugs and reactions.
 */
package com.ixvedex.yyb.bean

/**
 * Because disease and the symptom elements are typed Any, callers must cast them before use, and
 * essential may be null.
 */
data class UserRecipeBean(
    val id: Int,
    val recipe_type: String,
    val recipe_class: String,
    val createtime: String,
    val disease: Any,
    val non_drug: String,
    val essential: UserDrugItem?,
    val adjuvants: List<UserDrugDetailItem>,
    val createdby: UserCreateBy,
    val symptom: List<Any>,
    val collect: Boolean,
    val reactions: List<UserReactionItem>
)
