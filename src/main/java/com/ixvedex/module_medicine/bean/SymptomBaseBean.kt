/*
 * Names a group of symptom items, with no id or disease field.
 */
package com.ixvedex.module_medicine.bean

data class SymptomBaseBean(
    val name: String,
    val children: List<SmartSymptomItem>
)
