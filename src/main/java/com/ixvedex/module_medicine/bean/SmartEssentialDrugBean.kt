package com.ixvedex.module_medicine.bean

import java.io.Serializable

/**
 * 【智能用药方推荐】
 * @property id Int id
 * @property recipe_class String 处方分类
 * @property recipe_type String 处方类型
 * @property disease Int 所在病种
 * @property non_drug String 非药物治疗
 * @property essential List<SmartEssentialItem> 必需药品
 * @property adjuvants List<SmartEssentialItem> 辅助药品
 * @property createdby Int 创建人
 * @property collect Boolean 是否收藏
 */
data class SmartEssentialDrugBean(
    val id: Int,
    val recipe_class: String,
    val recipe_type: String,
    val disease: Int,
    val non_drug: String,
    val essential: List<SmartEssentialItem>,
    val adjuvants: List<SmartEssentialItem>,
    val createdby: Int,
    val collect: Boolean
) : Serializable
