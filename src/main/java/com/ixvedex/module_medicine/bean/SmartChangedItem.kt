/*
 * Describes one selectable entry; only selected is mutable, and commission and grade default to
 * null when absent.
 */
package com.ixvedex.module_medicine.bean

data class SmartChangedItem(
    val name : String,
    val avatar : String,
    var selected : Boolean,
    val pharmacy_prompt : Boolean,
    val manufacture_prompt : Boolean,
    val near_prompt : Boolean,
    val push_prompt : Boolean,
    val purchase : Float,
    val sales : Float,
    val commission : Float? = null,
    val grade : String? = null
)
