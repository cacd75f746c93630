/*
 * Groups child symptom items under one id, name and disease value.
 */
package com.ixvedex.module_medicine.bean

data class SmartSymptomBaseBean(
    val id: String,
    val name: String,
    val children: List<SmartSymptomItem>,
    val disease: Int
)
