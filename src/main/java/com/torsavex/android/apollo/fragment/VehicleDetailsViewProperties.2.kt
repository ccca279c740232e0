package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Implementing Fragment.Data lets Apollo carry this class as fragment data; each `__typename`
 * holds the GraphQL type name the server reported.
 */
data class VehicleDetailsViewProperties(
    val modules: List<Module1>,
    val analyticsContext: AnalyticsContext,
    val `__typename`: String
) : Fragment.Data {
  data class Basic(
    val `__typename`: String,
    val datumDisplayProperties: DatumDisplayProperties
  )

  /**
   * Only value is required; a badge may arrive without an icon or analytics context.
   */
  data class Badge(
    val analyticsContext: AnalyticsContext4?,
    val icon: String?,
    val value: String
  )

  /**
   * AnalyticsContext3 through AnalyticsContext24 share one shape but are distinct types, so one
   * cannot be passed where another is expected, and instances of two of them never compare equal
   * even with identical fields.
   */
  data class AnalyticsContext3(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class BodyLink(
    val `__typename`: String,
    val linkDisplayProperties: LinkDisplayProperties
  )

  data class AnalyticsContext4(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext5(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext6(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class Badge1(
    val `__typename`: String,
    val badgeProperties: BadgeProperties
  )

  data class AnalyticsContext7(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext8(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext9(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext20(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext21(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext22(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext23(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AnalyticsContext24(
    val `__typename`: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class AutoCorrectedFeatures(
    val label: String,
    val value: String
  )
}
