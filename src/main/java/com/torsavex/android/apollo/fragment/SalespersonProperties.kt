/*
 * Holds the salesperson fields as plain immutable data, and each nested value pairs its __typename
 * with another fragment's data.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * id, value and position may be null; name, averageRating and image are required.
 */
data class SalespersonProperties(
  val id: String?,
  val value: String?,
  val name: Name,
  val position: Position?,
  val averageRating: AverageRating,
  val image: Image
) : Fragment.Data {
  data class Name(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class Position(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class AverageRating(
    val __typename: String,
    val ratingProperties: RatingProperties
  )

  data class Image(
    val __typename: String,
    val mediaElementProperties: MediaElementProperties
  )
}
