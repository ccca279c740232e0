package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment

data class ListingProperties(
  val id: String
) : Fragment.Data {
  /**
   * Lists and their elements are both nullable, so a missing list and a null entry inside one must
   * each be handled.
   */
  data class ChartData(
    val averageMarketPrice: Int?,
    val averageMarketRange: AverageMarketRange?,
    val dataPoints: List<DataPoint?>?,
    val xAxisRange: XAxisRange?,
    val xAxisTicks: List<XAxisTick?>?,
    val yAxisRange: YAxisRange?,
    val yAxisTicks: List<YAxisTick?>?
  )

  /**
   * Both values are non-null, unlike every field of the other nested types, so readers need no
   * null checks here.
   */
  data class Coordinates(
    val latitude: Double,
    val longitude: Double
  )

  data class DataPoint(
    val x: Int?,
    val y: Int?
  )

  data class DealerFeatures(
    val deepLinking: Boolean?,
    val interactiveLeadForm: Boolean?
  )

  data class DisplayDealer(
    val customerId: String?,
    val dealerraterAwardsBadgeUrl: String?,
    val disclaimer: String?,
    val homepageUrl: String?,
    val id: String?,
    val isVirtual: Boolean?,
    val logoUrl: String?,
    val name: String?,
    val status: String?,
    val address: Address?,
    val dealerFeatures: DealerFeatures?,
    val financing: Financing?,
    val hours: List<Hour?>?,
    val phones: List<Phone?>?,
    val reviews: Reviews?
  )
}
