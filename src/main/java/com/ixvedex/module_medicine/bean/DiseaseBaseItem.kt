/*
 * Immutable disease record with id, pid and display_order; Serializable, so instances can be
 * written out whole.
 */
package com.ixvedex.module_medicine.bean

import java.io.Serializable

data class DiseaseBaseItem(
    val id: Int,
    val name: String,
    val weight: String,
    val description: String,
    val notice: String,
    val is1: Boolean,
    val diagnostics: Int,
    val display_order: Int,
    val pid: Int
) : Serializable
