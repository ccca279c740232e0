/*
 * Display data for one review: author and date strings, a rating, body text, and optional bullet
 * points and breakdown.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.BreakDownModel
import com.torsavex.android.model.RichTextToken
import com.torsavex.fuse.RatingModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

data class ReviewModel(
  val userInfo: String,
  val date: String,
  val rating: RatingModel,
  val reviewBody: String,
  val bulletPoints: PersistentList<ImmutableList<RichTextToken>>?,
  val breakdown: PersistentList<BreakDownModel>?,
  val openReviewRevealButton: String,
  val closeReviewRevealButton: String,
)
