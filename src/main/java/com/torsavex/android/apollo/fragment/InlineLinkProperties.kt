/*
 * Holds the InlineLinkProperties fragment's result: a required destinationUrl and two Int values,
 * plus a nullable actionTarget and a nullable analytics context wrapping another fragment.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class InlineLinkProperties(
  val actionTarget: String?,
  val analyticsContext: AnalyticsContext?,
  val destinationUrl: String,
  val length: Int,
  val location: Int,
) : Fragment.Data {
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )
}
