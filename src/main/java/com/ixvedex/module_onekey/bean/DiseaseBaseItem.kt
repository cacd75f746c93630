/*
 * Holds one disease entry with weight, description, notice, diagnostics text and display order.
 */
package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * Serializable, so nested copies can travel by Java serialization.
 */
data class DiseaseBaseItem(
    val id : Int,
    val name : String,
    val weight : String,
    val description : String,
    val notice : String,
    val is1 : Boolean,
    val diagnostics : String,
    val display_order : Int,
    val pid : Int
) : Serializable
