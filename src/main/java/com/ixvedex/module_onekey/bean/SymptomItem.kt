/*
 * Serializable record of one symptom, holding its weights, sort number, parent disease and subject
 * IDs, and constitution-type codes.
 */
package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * Must stay Serializable because RecipeBean, itself Serializable, holds a list of these.
 */
data class SymptomItem(
    val id:Int,
    val name:String,//症状名称
    val symptom:String,//症状ID
    val weight:Int,//权重
    val symptom_number:Int, //排序
    val weight_disease:Int,//疾病中的权重
    val weight_symptom:Float,
    val disease:Int,//对应的根症状
    val pid:Int,//科目ID
    val drug_types:List<Int>//证型取值：[1]平和质，[2]气虚质，[3]湿热质，[4]阴虚质，[5]特禀质，[6]气郁质，[7]血瘀质，[8]阳虚质
):Serializable
