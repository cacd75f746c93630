/*
 * Immutable record for one drug: text fields for its descriptions, integer lists for drug types,
 * diseases and reactions, and nested symptom and detail records.
 */
package com.ixvedex.module_medicine.bean

/**
 * The generated equals compares every field, including list contents element by element.
 */
data class SmartChangeDrugItem(
    val id: Int,
    val name: String,
    val ingredients: String,
    val characteristics: String,
    val indications: String,
    val contraindications: String,
    val adr: String,
    val instructions: String,
    val remind2children: String,
    val remind2elders: String,
    val remind2pregnant: String,
    val storage: String,
    val herbal: String,
    val orally: String,
    val prescription: String,
    val drugtypes: List<Int>,
    val diseases: List<Int>,
    val symptoms: List<SmartSymptomItem>,
    val reaction: List<Int>,
    val details: List<SmartDrugDetailItem>
)
