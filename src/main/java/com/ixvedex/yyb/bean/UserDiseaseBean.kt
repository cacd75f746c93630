/*
 * Wraps one disease tree together with a has_diy flag.
 */
package com.ixvedex.yyb.bean

data class UserDiseaseBean(
    val has_diy: Boolean,
    val disease: UserDiseaseItem
)
