/*
 * Holds a navigation link fragment: a __typename plus two optional branches, onNavigateLink and
 * onReportLink, each with the same link fields. Because both branches are nullable, a value may
 * carry either, neither or both.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class NavigationLinkProperties(
  val __typename: String,
  val onNavigateLink: OnNavigateLink?,
  val onReportLink: OnReportLink?
) : Fragment.Data {
  /**
   * AnalyticsContext and AnalyticsContext1 have identical fields but are separate types, one for
   * each branch, so they cannot be used interchangeably.
   */
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext1(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  /**
   * linkAction, linkLength and linkPosition are required, while analyticsContext and destination
   * may be null.
   */
  data class OnNavigateLink(
    val analyticsContext: AnalyticsContext?,
    val destination: String?,
    val linkAction: String,
    val linkLength: Int,
    val linkPosition: Int
  )

  data class OnReportLink(
    val analyticsContext: AnalyticsContext1?,
    val destination: String?,
    val linkAction: String,
    val linkLength: Int,
    val linkPosition: Int
  )
}
