/*
 * Holds parsed map display fragment data: an analyticsContext that may be null and a required info
 * entry, each pairing __typename with another fragment's properties.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class MapDisplayProperties(
  val analyticsContext: AnalyticsContext?,
  val info: Info
) : Fragment.Data {
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class Info(
    val __typename: String,
    val mapInfoProperties: MapInfoProperties
  )
}
