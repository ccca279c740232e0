/*
 * Holds the parsed fields of a review fragment. These are text values, a required rating and
 * vehicle rating, and optional lists of breakdown items and bullet points whose entries may each
 * be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ReviewProperties(
  val breakdown: List<Breakdown?>?,
  val closeReviewRevealButton: String,
  val date: String,
  val openReviewRevealButton: String,
  val rating: Rating,
  val reviewBody: String,
  val reviewBulletPoints: List<ReviewBulletPoint?>?,
  val title: String,
  val userAttrs: String?,
  val userInfo: String,
  val vehicleRating: VehicleRating,
) : Fragment.Data {
  data class Breakdown(
    val __typename: String,
    val breakdownItemProperties: BreakdownItemProperties,
  )

  /**
   * Rating and VehicleRating have the same shape, each pairing a typename with RatingProperties.
   */
  data class Rating(
    val __typename: String,
    val ratingProperties: RatingProperties,
  )

  data class ReviewBulletPoint(
    val __typename: String,
    val textProperties: TextProperties,
  )

  data class VehicleRating(
    val __typename: String,
    val ratingProperties: RatingProperties,
  )
}
