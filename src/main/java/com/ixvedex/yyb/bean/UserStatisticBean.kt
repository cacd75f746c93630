/*
 * Immutable record for one staff member's score counts, each with a monthly counterpart, plus
 * quantities, other staff entries and paging numbers.
 */
package com.ixvedex.yyb.bean

import com.ixvedex.library_common.mvvm.bean.UserPharmacyBean
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization; pharmacies is
 * nullable while other_staffs is not.
 */
data class UserStatisticBean (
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
    val other_staffs: List<UserStatisticItem>,
    val page_total: Int,
    val page_no: Int,
    val pharmacies: List<UserPharmacyBean>?
):Serializable
