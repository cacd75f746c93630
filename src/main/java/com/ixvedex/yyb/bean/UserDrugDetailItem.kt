package com.ixvedex.yyb.bean

/**
 * As a data class, equals, hashCode and copy use every field, and componentN follows declaration
 * order, so reordering fields changes destructuring. Prices price, purchase and sales are separate
 * Float values.
 */
data class UserDrugDetailItem (
    val id: Int,
    val nickname: String,
    val approval: String,
    val specifications:String,  //规格
    val dosage: String,  //用量
    val validity: String, //有效期
    val manufacture: String, //生产厂家
    val name: String, //名称
    val encasement: String, // 包裹
    val introduction: String,  //简介
    val picture: String, //图片
    val price: Float,
    val function: String,  //功能
    val ingredients: String,  //成分
    val characteristics: String,  //描述
    val indications: String,  //适用症
    val contraindications: String,  //禁忌
    val adr: String,  //不良反应
    val instructions: String,  //使用说明
    val remind2children: String,  //儿童注意
    val remind2elders: String,    //老人注意
    val remind2pregnant: String,  //孕妇药性
    val storage: String,  //存储方式
    val herbal: String,  //药物性质
    val orally: String, //口服
    val prescription: String,
    val pharmacy_prompt: Boolean,
    val manufacture_prompt: Boolean,
    val near_prompt: Boolean,
    val push_prompt: Boolean,
    val purchase: Float,  //进价
    val sales: Float //售价
)
