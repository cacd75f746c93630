package com.ixvedex.module_onekey.bean

/**
 * 高血压 - Bean
 */
data class HypertensionBean(
    // 类别，如：传统疗法
    val recipe_type: String,
    // 推荐方剂
    val recipe: Any
)
