package com.ixvedex.library_common.mvvm.bean

/**
 * One row of a plain text list: value is what the row shows, key is what the caller keeps for the
 * choice (e.g. a drug id).
 */
data class KeyValueBean(
    val key: String,
    val value: String
)
