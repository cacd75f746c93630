/*
 * Immutable value holder: id, name, frequency, origin and a fractional last_modified.
 */
package com.ixvedex.module_medicine.bean

data class ParseItem(
    val id: Int,
    val name: String,
    val frequency: Int,
    val origin: String,
    val last_modified: Double
)
