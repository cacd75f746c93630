/*
 * Serializable recipe record: essential may be null, adjuvants is nullable but mutable, symptom is
 * a plain string list, and collect is fixed.
 */
package com.ixvedex.module_medicine.bean

import java.io.Serializable

data class DiyWhichSmartEssentialDrugBean(
    val id: Int,
    val recipe_class: String,
    val recipe_type: String,
    val disease: String,
    val non_drug: String,
    val essential:SmartDrugItem?,
    val adjuvants:MutableList<SmartDrugDetailItem>?,
    val symptom: List<String>,
    val collect:Boolean

) : Serializable {
}
