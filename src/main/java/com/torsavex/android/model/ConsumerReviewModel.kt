/*
 * One consumer review ready for display: text fields, an optional rating, bullet points as token
 * lists, and optional breakdown entries.
 */
package com.torsavex.android.model

import com.torsavex.fuse.RatingModel
import kotlinx.collections.immutable.ImmutableList

data class ConsumerReviewModel(
    val title: String,
    val date: String,
    val userInfo: String?,
    val vehicleRating: RatingModel?,
    val userAttrs: String,
    val reviewBody: String,
    val bulletPoints: List<ImmutableList<RichTextToken>>?,
    val breakdown: List<BreakDownModel>?
)
