package com.ixvedex.module_user.bean

//处方数据实体类
data class UserRecipeBean(
    val id: Int,
    val recipe_type: String,//处方类型
    val recipe_class: String,//处方类别，如 百日处方
    val createtime: String,//时间
    val disease: Any,
    val non_drug: String,//非药物疗法
    val essential: UserDrugItem,
    val adjuvants: List<UserDrugDetailItem>,//药品信息
    val createdby: UserCreateBy,//药店信息
    val symptom: List<Any>,
    val collect: Boolean,
    val reactions: List<UserReactionItem>
)
