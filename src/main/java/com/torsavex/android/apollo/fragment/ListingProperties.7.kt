package com.torsavex.android.apollo.fragment

import com.torsavex.android.apollo.type.PhoneType
import com.apollographql.apollo3.api.Fragment

/**
 * Data class equality covers only the constructor property seller; the nested classes are static
 * and built separately.
 */
data class ListingProperties(
  private val seller: Seller?
) : Fragment.Data {
  data class Phone(
    val areaCode: String?,
    val localNumber: String?,
    val phoneType: PhoneType?
  )
  data class PriceHistory(
    val description: String?,
    val insertedAt: Any?,
    val listPrice: Int?,
    val listPriceDisplay: String?
  )
  data class NewVehicleInventoryProgramLinks(
    val primaryLinkUrl: String?,
    val primaryLinkText: String?,
    val secondaryLinkUrl: String?,
    val secondaryLinkText: String?,
    val tertiaryLinkUrl: String?,
    val tertiaryLinkText: String?
  )
  data class PriceGraph(
    val averageMarketPrice: Int?,
    val listingPrice: Int?
  )
  /**
   * Both the priceHistory list and its entries may be null, so readers must check each level.
   */
  data class PriceHistoryDisplay(
    val defaultNumberOfRowsToDisplay: Int?,
    val listedDays: String?,
    val priceDirection: String?,
    val totalPriceChangeDisplay: String?,
    val chartData: ChartData?,
    val priceHistory: List<PriceHistory?>?
  )
  data class PrivateSeller(
    val firstName: String?,
    val lastNameInitial: String?,
    val location: Location?
  )
  /**
   * displayName is the only non-null field, so every breakdown entry has a label even when value
   * is absent.
   */
  data class RatingsBreakdown(
    val displayName: String,
    val value: Double?
  )
}
