/*
 * Pairs an id with a cover string, the payload of CommonObserver.changeMedicineCover.
 */
package com.ixvedex.library_common.observer

data class ChangeMedicineCoverBean(
    val id: Int,
    val cover: String
)
