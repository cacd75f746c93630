package com.ixvedex.yyb.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem

/**
 * One row of the all-chain list: itemType 1 is a pharmacy header (name), 2 the pharmacy's members
 * (other_staffs, with the pharmacy's name).
 */
class AllChainEntity(override val itemType: Int) : MultiItemEntity {
    var name: String? = null
    var other_staffs: List<UserStatisticItem>? = null
}
