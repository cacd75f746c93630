/*
 * Pairs recipe_type with a recipe typed Any, which callers must cast before use.
 */
package com.ixvedex.module_medicine.bean

data class HypertensionBean(
    val recipe_type: String,
    val recipe: Any
) {
}
