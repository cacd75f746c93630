package com.ixvedex.module_onekey.bean

/**
 * Response shape for changeEssential and statistic: a recipe's fields with its ChangeDrugItem
 * list.
 */
data class ChangeRecipeBean(val id:Int,val name:String,val essential:Boolean,val description:String,val disease:Int,
    val drugs:List<ChangeDrugItem>)
