/*
 * Immutable record of a user symptom entry with its weights, linked ids and drug type id list.
 */
package com.ixvedex.yyb.bean

data class UserSymptomItem(
    val id: Int,
    val name: String,
    val symptom: String,
    val weight: Int,
    val symptom_number: Int,
    val weight_disease: Int,
    val weight_symptom: Float,
    val pid: Int,
    val disease: Int,
    val drug_types: List<Int>
)
