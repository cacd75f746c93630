/*
 * Bundles three lists: disease items, symptom items, and unknown strings.
 */
package com.ixvedex.module_medicine.bean

data class SmartDiseaseBean(
    val disease : List<DiseaseItem>,
    val symptom : List<SmartSymptomBaseBean>,
    val unknown : List<String>
)
