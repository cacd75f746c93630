/*
 * Describes one symptom as a Serializable tree node; children nests further items and may be null,
 * as may pid.
 */
package com.ixvedex.module_medicine.bean

import java.io.Serializable

data class SmartSymptomItem(
    val id: Int,
    val name: String,
    val symptom: String,
    val weight: Int,
    val symptom_number: Int,
    val weight_disease: Int,
    val weight_symptom: Float,
    val disease: Int,
    val pid: Int?,
    val drug_types: List<Int>,
    val children: List<SmartSymptomItem>?
) : Serializable
