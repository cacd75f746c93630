/*
 * Mutable symptom entry, so selected and disease can change in place.
 */
package com.ixvedex.module_medicine.bean

data class SmartSimpleSymptomItem(var name: String, var selected: Boolean, var disease: ArrayList<Int>)
