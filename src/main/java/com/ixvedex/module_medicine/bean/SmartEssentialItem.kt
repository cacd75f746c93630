package com.ixvedex.module_medicine.bean

import java.io.Serializable

/**
 * 【智能用药方推荐】 方中的药品
 * @property id Int 必要药品id
 * @property name String 必要药品名称
 * @property essential Boolean 是否必需药品
 * @property description String? 补充描述
 * @property disease Int 病种分类
 * @property drugs SmartDrugItem 关联药品
 * @property conflict Boolean 是否冲突
 */
data class SmartEssentialItem(
    var id: Int,
    val name: String,
    val essential: Boolean,
    val description: String?,
    val disease: Int,
    var drugs: SmartDrugItem,
    var conflict: Boolean
) : Serializable
