/*
 * Holds the data of the deal gauge popover fragment as immutable data classes; each nested text
 * piece pairs a __typename with TextProperties, and the badge pairs one with BadgeProperties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * All four fields are non-null, so an instance always has a breakdown, an analysis, a footer and a
 * header.
 */
data class DealGaugePopoverProperties(
  val dealBreakdown: DealBreakdown,
  val dealGaugeAnalysis: DealGaugeAnalysis,
  val footer: Footer,
  val textHeader: TextHeader1
) : Fragment.Data {
  data class DealGaugeAnalysis(
    val sections: List<Section>,
    val summary: Summary
  )

  data class TextHeader1(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class BulletPoint(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class DealBreakdown(
    val badge: Badge,
    val text: Text,
    val variant: String
  )

  data class Text(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class Badge(
    val __typename: String,
    val badgeProperties: BadgeProperties
  )

  data class Summary(
    val __typename: String,
    val textProperties: TextProperties
  )

  /**
   * Each section groups a header with its list of bullet points, and that list may be empty.
   */
  data class Section(
    val bulletPoints: List<BulletPoint>,
    val textHeader: TextHeader
  )

  data class TextHeader(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class Footer(
    val __typename: String,
    val textProperties: TextProperties
  )
}
