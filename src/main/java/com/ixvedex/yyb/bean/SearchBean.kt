package com.ixvedex.yyb.bean

/**
 * Equality compares all three fields, so one id with another nickname counts as distinct.
 */
data class SearchBean(
    val id: Int,
    val nickname: String,
    val manufacture: String
)
