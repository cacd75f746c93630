/*
 * Holds a text entry and a collect flag; both can be reassigned.
 */
package com.ixvedex.module_medicine.bean

data class AdapterItem(
    var content: String,
    var collect: Boolean
) {
}
