/*
 * Pairs one disease with its list of symptom items.
 */
package com.ixvedex.module_medicine.bean

data class SmartDiseaseSymptomBean(
    val disease : DiseaseBaseItem,
    val symptoms : List<SmartSymptomItem>
)
