package com.base.library_base.network

import java.io.Serializable

/**
 * 分页列表
 */
data class PageBean<T>(
    val list: MutableList<T>,
    val currPage: String?,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
) : Serializable
