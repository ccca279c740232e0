/*
 * Immutable model for a media element fragment: required typename, type and url, optional alt
 * text, dark-mode url and analytics context, plus the embedded click-interaction fragment.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class MediaElementProperties(
  val __typename: String,
  val altText: String?,
  val analyticsContext: AnalyticsContext?,
  val type: String,
  val url: String,
  val darkModeUrl: String?,
  val hasClickInteractionProperties: HasClickInteractionProperties,
) : Fragment.Data {

  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )
}
