/*
 * Pairs a recipe_type string with its list of SmartEssentialDrugBean entries.
 */
package com.ixvedex.module_medicine.bean

data class SelectSickBean(
        val recipe_type: String,
        val recipe:List<SmartEssentialDrugBean>
        )
