package com.ixvedex.module_onekey.bean

import java.io.Serializable

/**
 * Essential and adjuvants may be null; every nested type must also be Serializable, or writing
 * this object fails.
 */
data class RecipeBean (
    val id:Int,
    val recipe_type:String,//[1:预览有效处方;2:完整版]
    val recipe_class:String,//方剂学名
    val createtime:String,//创建时间
    val disease: DiseaseBaseItem,//病症
    val non_drug:String,//非药物治疗[1:不规定;2:食物治疗和食疗;3:手术治疗 ;4:改变体位;5:心理疏导;6:西医一般治疗等等,组分之间以“|”线隔开]
    val essential: DrugItem?,//主药
    val adjuvants: List<OnekeyDrugDetailItem>?,//辅药
    val createdby: CreateBy,//创建者
    val symptom: List<SymptomItem>,//症状
    val collect: Boolean,//收藏
    val reactions: List<DrugConflictItem>//配伍预警
):Serializable
