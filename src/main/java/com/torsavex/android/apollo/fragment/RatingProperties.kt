/*
 * Data for the rating fragment: size is required, while action, rating and variant may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.type.RatingSize

/**
 * Rating
 */
data class RatingProperties(
  val action: Action?,
  val rating: Double?,
  val size: RatingSize,
  val variant: String?,
) : Fragment.Data {
  /**
   * Keeps the action object's typename beside its parsed fragment data.
   */
  data class Action(
    val __typename: String,
    val ratingActionProperties: RatingActionProperties,
  )
}
