package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * 药品冲突信息
 */
data class DrugConflictItem(
    val id: Int,
    val description: String,
    val notice: String,
    val host: Int,
    val guest: Int
):Serializable
