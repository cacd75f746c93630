package com.ixvedex.module_medicine.bean

import java.io.Serializable

/**
 * 【智能用药药品信息】
 * @property id Int 药品id
 * @property name String 药品名称
 * @property ingredients String 成分
 * @property characteristics String 药品性状
 * @property indications String 适应症
 * @property contraindications String 禁忌
 * @property adr String 不良反应
 * @property instructions String 用法用量
 * @property remind2children String 儿童警示
 * @property remind2elders String 老人警示
 * @property remind2pregnant String 孕期警示
 * @property storage String 贮藏
 * @property herbal String 中草药
 * @property orally String 口服
 * @property prescription String 处方药
 * @property drugtypes List<Int> 药品类型
 * @property disease List<Int> 疾病
 * @property symptoms List<SmartSymptomItem> 症状
 * @property reaction List<Int> 反应
 * @property details SmartDrugDetailItem 药品详情
 */
data class SmartDrugItem(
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
    val symptoms: List<SmartSymptomItem>,
    val reaction: List<Int>,
    var details: SmartDrugDetailItem
) : Serializable
