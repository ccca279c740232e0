/*
 * Holds one review entry; its date is plain text and its rating a Double.
 */
package com.torsavex.android.model

data class RecentReviewItem(
    val title: String,
    val review: String,
    val userInfo: String,
    val date: String,
    val rating: Double
)
