/*
 * Holds a price details module's two optional parts, each keeping its __typename next to fragment
 * data read from that same JSON object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PriceDetailsModuleProperties(
  val dealGauge: DealGauge?,
  val priceHistory: PriceHistory?
) : Fragment.Data {
  data class DealGauge(
    val __typename: String,
    val dealGaugeModuleProperties: DealGaugeModuleProperties
  )

  data class PriceHistory(
    val __typename: String,
    val priceHistoryProperties: PriceHistoryProperties
  )
}
