/*
 * Immutable record that links user_id to an account, category and realname, with Long timestamps.
 */
package com.live.jk.mine.entity

data class PayAccount(
    val id: String,
    val user_id: String,
    val account: String,
    val category: String,
    val create_time: Long,
    val update_time: Long,
    val realname: String
)
