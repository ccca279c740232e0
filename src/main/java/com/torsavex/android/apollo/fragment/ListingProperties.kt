package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Apollo fragment data in which hotCar is the only non-nullable field, so callers must handle
 * every other value being absent.
 */
data class ListingProperties(
  val dealerVehicleUrl: String?,
  val goodThreshold: String?,
  val greatThreshold: String?,
  val id: String?,
  val hotCar: Boolean,
  val priceBadge: String?,
  val predictedPriceDifference: Int?,
  val predictedPrice: String?,
  val inventory: Inventory?,
  val seller: Seller?,
) : Fragment.Data {
  data class Award(
    val blurb: String?,
    val detailsLinkText: String?,
    val detailsLinkUrl: String?,
    val modelYear: ModelYear1?,
    val name: String?,
    val slug: String?,
    val yearTitleText: String?,
  )

  data class Address(
    val city: String?,
    val country: String?,
    val distanceInMiles: Double?,
    val state: String?,
    val streetAddress1: String?,
    val streetAddress2: String?,
    val zipCode: String?,
    val geoPoint: GeoPoint?,
  )

  /**
   * Either bound may be null, and nothing here checks that min stays below max.
   */
  data class AverageMarketRange(
    val max: Int?,
    val min: Int?,
  )

}
