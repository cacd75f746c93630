package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * 显示定制智能推荐的必使用药品
 */
data class DiyWhichSmartEssentialDrugBean(
    val id: Int,
    val recipe_class: String,
    val recipe_type:String,
    val disease:String,
    val non_drug:String,
    val createtime:String,
    val essential:DrugItem?, //必使用药品
    val adjuvants:List<OnekeyDrugDetailItem>?, //辅助药品
    val symptom:List<String>,
    val collect:Boolean
):Serializable
