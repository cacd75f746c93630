/*
 * One page of results: current page, page count, page size, total count, records and orders.
 */
package com.base.library_base.network

data class RecordsBean<T>(

    val current: Int,
    val pages:Int,
    val size: Int,
    val total: Int,
    val records: List<T>,
    val orders: List<T>

)
