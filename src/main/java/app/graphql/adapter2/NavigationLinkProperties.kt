/*
 * Holds a link fragment's result: __typename plus two nullable type-specific branches, each
 * carrying position, length, action, destination and an optional analytics context.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

data class NavigationLinkProperties(
  val __typename: String,
  val onNavigateLink: OnNavigateLink?,
  val onReportLink: OnReportLink?,
) : Fragment.Data {
  data class AnalyticsContext1(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )

  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties,
  )

  data class OnNavigateLink(
    val analyticsContext: AnalyticsContext?,
    val destination: String?,
    val linkAction: String,
    val linkLength: Int,
    val linkPosition: Int,
  )

  /**
   * Same fields as OnNavigateLink, but its analytics context is AnalyticsContext1, the type that
   * AnalyticsContext1Adapter builds.
   */
  data class OnReportLink(
    val analyticsContext: AnalyticsContext1?,
    val destination: String?,
    val linkAction: String,
    val linkLength: Int,
    val linkPosition: Int,
  )
}
