/*
 * Holds one staff member's statistics as an immutable value: four score totals, their matching
 * _month counterparts, the staff id and name, and three quantity counts.
 */
package com.ixvedex.library_common.mvvm.bean

import java.io.Serializable

/**
 * Implementing Serializable allows Java object serialization, and every property is an Int or
 * String.
 */
data class UserStatisticItem(
    val id: Int,
    val score_onekey: Int,
    val score_symptom: Int,
    val score_disease: Int,
    val score_disease_symptom: Int,
    val score_onekey_month: Int,
    val score_symptom_month: Int,
    val score_disease_month: Int,
    val score_disease_symptom_month: Int,
    val staff: Int,
    val staff_name: String,
    val quantitiy_recipes: Int,
    val quantity_recipe_diys: Int,
    val quantity_no_drugs: Int,
) : Serializable
