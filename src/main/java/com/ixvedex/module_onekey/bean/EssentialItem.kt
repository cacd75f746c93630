package com.ixvedex.module_onekey.bean

/**
 * Only id, drugs and conflict can be reassigned after creation.
 */
data class EssentialItem(
    var id:Int,
    // 喷喷、口服...
    val name: String,
    // 核心
    val essential: Boolean,
    // 剂量、注解...
    val description: String,
    // 病症
    val disease: Int,
    // 中药
    var drugs: DrugItem,
    // 冲突
    var conflict: Boolean
)
