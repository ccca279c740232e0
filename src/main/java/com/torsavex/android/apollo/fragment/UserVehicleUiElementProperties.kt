/*
 * Holds a parsed Apollo GraphQL fragment as immutable data classes implementing Fragment.Data: a
 * required header and title, a list of elements, and optional module name and analytics context,
 * with each nested type kept inside the outer class.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class UserVehicleUiElementProperties(
  val analyticsContext: AnalyticsContext?,
  val elements: List<Element>,
  val header: Header,
  val moduleName: String?,
  val title: String
) : Fragment.Data {

  data class OnStack(
    val __typename: String,
    val stack1: Stack1,
  )

  data class Header(
    val headerAction: HeaderAction?,
    val imageOverlayText: String?,
    val imageUrl: String,
    val listingId: String?,
    val pricingInformation: String,
    val subTitle: String,
    val title: String
  )

  data class OnNavigateButton(
    val __typename: String,
    val actionElementProperties: ActionElementProperties
  )

  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  /**
   * Both button variants are nullable and wrap the same ActionElementProperties type, so readers
   * must check which one is non-null to tell navigation from disabled.
   */
  data class HeaderAction(
    val __typename: String,
    val onNavigateButton: OnNavigateButton?,
    val onDisabledButton: OnDisabledButton?
  )

  /**
   * elementItemProperties is always present, while onStack may be null.
   */
  data class Element(
    val __typename: String,
    val onStack: OnStack?,
    val elementItemProperties: ElementItemProperties
  )

  data class OnDisabledButton(
    val __typename: String,
    val actionElementProperties: ActionElementProperties
  )
}
