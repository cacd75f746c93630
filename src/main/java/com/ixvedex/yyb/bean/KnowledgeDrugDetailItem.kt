package com.ixvedex.yyb.bean

/**
 * Being a data class, equality and hashCode compare every constructor property, so two items with
 * the same id but a different price or prompt flag are unequal. No field is nullable.
 */
data class KnowledgeDrugDetailItem(
    val id : Int,
    val nickname:String,
    val approval:String, //批准文号
    val specifications:String,
    val dosage:String, //用法用量

    val validity: String, //有效日期
    val manufacture: String, //生产厂家
    val name: String, //中文名称
    val encasement: String,
    val introduction: String, //介绍
    val picture: String, //图标
    val price: Float, //价格
    val function: String, //功能
    val ingredients: String, //成分
    val characteristics: String, //性状
    val indications: String, //适应症
    val contraindications: String, //禁忌
    val adr: String, // 不良反应

    val instructions: String, // 临床使用注意事项

    val remind2children: String, // 儿童
    val remind2elders: String, // 老人
    val remind2pregnant: String,// 孕妇

    val storage: String,// 贮存
    val herbal:String, // 植物
    val orally:String, // 口服
    val prescription: String,

    val pharmacy_prompt:Boolean,
    val manufacture_prompt:Boolean,
    val near_prompt:Boolean,
    val push_prompt:Boolean,

    val purchase: Float, // 进货价格
    val sales: Float, // 销售价格
)
