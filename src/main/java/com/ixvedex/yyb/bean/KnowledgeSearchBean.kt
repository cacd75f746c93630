package com.ixvedex.yyb.bean

/**
 * Same fields as SearchBean, yet instances of the two types never compare equal.
 */
data class KnowledgeSearchBean(
    val id: Int,
    val nickname: String,
    val manufacture: String
)
