/*
 * Withdrawal settings held as read-only values; only min_fee and max_fee are numeric, all others
 * are Strings.
 */
package com.live.jk.mine.entity

data class WithdrawConfig(
    val day_max: String,
    val fee: String,
    val max_fee: Float,
    val min_dot: String,
    val min_fee: Float,
    val month_max: String,
    val money_scale_coin: String,
    val money_scale_dot: String
)
