/*
 * Holds one drug entry: read-only text fields, four integer lists and a details object, with
 * data-class equals, hashCode and copy.
 */
package com.ixvedex.yyb.bean

/**
 * Equality and hash include details, the only var, so reassigning it changes both.
 */
data class KnowledgeDrugItem(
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
    val disease: List<Int>,
    val symptoms: List<Int>,
    val reaction: List<Int>,
    var details: KnowledgeDrugDetailItem
)
