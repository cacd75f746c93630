/*
 * Pairs a has_diy flag with a nullable disease list and an untyped symptom.
 */
package com.ixvedex.module_medicine.bean

data class DiseaseBean(
    val has_diy: Boolean,
    val disease: List<DiseaseItem>?,
    val symptom:Any

) {
}
