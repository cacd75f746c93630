package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * 药品数据
 */

data class DrugItem(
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
    val symptoms: List<SymptomItem>,
    val reaction: List<Int>,
    var details: OnekeyDrugDetailItem
):Serializable
