/*
 * Holds one deal gauge's response data: four boundary integers, a list price, five colour strings
 * and three labels. Each label pairs a __typename with a TextProperties value, and every field is
 * non-null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DealGaugeProgressBarsProperties(
  val boundaryGoodMax: Int,
  val boundaryGoodMin: Int,
  val boundaryMax: Int,
  val boundaryMin: Int,
  val displayGoodMax: DisplayGoodMax,
  val displayGoodMin: DisplayGoodMin,
  val displayPrice: DisplayPrice,
  val fairDealColor: String,
  val goodDealColor: String,
  val greatDealColor: String,
  val listPrice: Int,
  val progressDotColor: String,
  val progressDotSecondaryColor: String
) : Fragment.Data {
  /**
   * The three label classes share one shape but are separate types, so each has its own adapter.
   */
  data class DisplayGoodMax(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class DisplayGoodMin(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class DisplayPrice(
    val __typename: String,
    val textProperties: TextProperties
  )
}
