/*
 * Flat, non-Serializable record of a recipe's class, type, disease and non-drug text.
 */
package com.ixvedex.module_medicine.bean

data class WhichSmartEssentialBean(
    val id: Int,
    val recipe_class: String,
    val recipe_type: String,
    val disease: Int,
    val non_drug: String
)
