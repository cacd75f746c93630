/*
 * Links host and guest ids with description and notice text; implements Serializable.
 */
package com.ixvedex.module_medicine.bean

import java.io.Serializable

data class SmartDrugConflictItem(
    val id : Int,
    val description : String,
    val notice : String,
    val host : Int,
    val guest : Int
): Serializable
