/*
 * Holds one non-drug record, with disease as free text and staff as an Int.
 */
package com.ixvedex.yyb.bean

data class UserNonDrugItem(val id : Int, val disease : String, val content : String, val staff : Int)
