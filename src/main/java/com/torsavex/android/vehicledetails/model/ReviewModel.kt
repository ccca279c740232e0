package com.torsavex.android.vehicledetails.model

import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.models.TextIconModel
import kotlinx.collections.immutable.PersistentList

/**
 * Bullet points and breakdown may be null, but both reveal-button labels are always required.
 */
data class ReviewModel(
  val userInfo: String,
  val date: String,
  val rating: RatingModel,
  val reviewBody: String,
  val bulletPoints: PersistentList<String>?,
  val breakdown: PersistentList<TextIconModel>?,
  val openReviewRevealButton: String,
  val closeReviewRevealButton: String,
)
