/*
 * Wraps a non-null MutableList of DiseaseBaseItem that holders can change in place.
 */
package com.ixvedex.module_medicine.bean

data class DiseaseSymptomItem(
    val diseases: MutableList<DiseaseBaseItem>
) {
}
