package com.ixvedex.module_onekey.bean

/**
 * 智能问诊症状列表
 */

data class SmartSimpleSymptomItem (
   var name:String,
   var selected:Boolean,
   var disease:ArrayList<Int>//关联病症列表
)
