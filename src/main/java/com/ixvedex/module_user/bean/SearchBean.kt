/*
 * Holds one drug search suggestion from ApiService.search: its id, nickname and manufacture text.
 */
package com.ixvedex.module_user.bean

data class SearchBean(val id: Int, val nickname: String, val manufacture: String)
