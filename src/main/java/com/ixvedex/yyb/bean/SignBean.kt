package com.ixvedex.yyb.bean

/**
 * The generated toString includes refresh and access, so logging this object prints both values.
 */
data class SignBean(
    val refresh: String,
    val access: String,
    val staff: Int,
    val error: String
)
