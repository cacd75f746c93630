package com.ixvedex.module_onekey.bean

/**
 * 核心药相关信息
 */
data class EssentialDrugBean(
    val id: Int,
    // 类别，如：传统疗法
    val recipe_class: String,
    // 类别，如：经典方
    val recipe_type: String,
    // 病症id
    val disease: Int,
    // 非药物疗法
    val non_drug: String,
    // 核心药品
    val essential: MutableList<EssentialItem>,
    // 辅助用药
    val adjuvants: List<EssentialItem>,
    // 创建者
    val createdby: Int,
    // 是否收藏
    val collect: Boolean
)
