/*
 * Immutable record of one entry that holds amounts, review status, timestamps and user details. As
 * a data class it gets value equality, copy and destructuring.
 */
package com.live.jk.mine.entity

/**
 * Every property is non-null. Timestamps are mixed: create_time is a String while update_time is
 * an Int.
 */
data class Data(
    val account: String,
    val admin_id: Int,
    val amount: Double,
    val cash: String,
    val category: String,
    val check_status: String,
    val check_status_name: String,
    val create_time: String,
    val id: Int,
    val last_amount: Double,
    val order: String,
    val remark: String,
    val service_charge: String,
    val status: String,
    val type: String,
    val update_time: Int,
    val user_avatar: String,
    val user_dot: String,
    val user_id: Int,
    val user_nickname: String,
    val user_realname: String,
    val way: Int,
    val withdraw_ratio: Int,
    val ym: String,
    val fail_content:String

)
