/*
 * Recipe record with an essential flag, an int disease and nested drug records.
 */
package com.ixvedex.module_medicine.bean

data class SmartChangeRecipeBean(
    val id: Int,
    val name: String,
    val essential: Boolean,
    val description: String,
    val disease: Int,
    val drugs: List<SmartChangeDrugItem>
)
