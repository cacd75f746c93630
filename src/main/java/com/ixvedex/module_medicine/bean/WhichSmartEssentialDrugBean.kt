/*
 * Data holder for one recipe entry with its linked disease item.
 */
package com.ixvedex.module_medicine.bean

data class WhichSmartEssentialDrugBean(
    val id: Int,
    val recipe_class: String,
    val recipe_type: String,
    val disease: DiseaseBaseItem,
    val non_drug: String
)
