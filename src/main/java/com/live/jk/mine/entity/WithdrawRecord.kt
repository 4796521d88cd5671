/*
 * Bundles a mutable list of Data with Int count and pageNum.
 */
package com.live.jk.mine.entity

data class WithdrawRecord(
    val count: Int,
    val `data`: MutableList<Data>,
    val pageNum: Int
)
