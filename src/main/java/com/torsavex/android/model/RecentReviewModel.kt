/*
 * Groups review entries under one header string, keeping list order.
 */
package com.torsavex.android.model

data class RecentReviewModel(
    val reviews: List<RecentReviewItem>,
    val header: String
)
