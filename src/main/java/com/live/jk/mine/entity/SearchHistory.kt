/*
 * Wraps one non-null result string in an immutable, value-equal record.
 */
package com.live.jk.mine.entity

data class SearchHistory(
    val result: String
)
