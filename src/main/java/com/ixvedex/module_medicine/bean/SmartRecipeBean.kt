/*
 * Holds one recipe record; essential, adjuvants and reactions are nullable, so readers must handle
 * each being absent.
 */
package com.ixvedex.module_medicine.bean

import java.io.Serializable

data class SmartRecipeBean(
    val id: Int,
    val recipe_type: String,
    val recipe_class: String,
    val createtime: String,
    val non_drug: String,
    val essential: SmartDrugItem?,
    val adjuvants: List<SmartDrugDetailItem>?,
    val collect: Boolean,
    val reactions: List<SmartDrugConflictItem>?
) : Serializable
