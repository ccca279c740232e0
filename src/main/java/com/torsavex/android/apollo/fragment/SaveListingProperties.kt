package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class SaveListingProperties(
  val analyticsContext: AnalyticsContext?,
  val isSaved: Boolean
) : Fragment.Data {
  /**
   * Pairs __typename with AnalyticsContextProperties fields, both read from one response object.
   */
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )
}
