/*
 * Holds one list entry's text and its collect flag; both fields are mutable so an entry can be
 * updated in place.
 */
package com.ixvedex.module_onekey.bean

data class AdapterItem(var content:String,var collect:Boolean)
