package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Implements Fragment.Data, so Apollo can return it as a fragment result. Lists typed List<Any?>
 * hold elements of differing shapes, and any element may be null, so callers must check each
 * element's type first.
 */
data class VehicleDetailsViewProperties(
  val primaryModules: List<Any?>,
  val analyticsContext: AnalyticsContext?,
  val title: String?,
  val shareItem: ShareItem?,
  val saveListing: SaveListing?,
  val secondaryModules: List<Any?>
) : Fragment.Data {
  /**
   * __typename holds the GraphQL type name from the response, and the properties field can never
   * be null.
   */
  data class OnPriceDetailsModule(
    val __typename: String,
    val priceDetailsModuleProperties: PriceDetailsModuleProperties
  )

  /**
   * Every field is a non-null String, so this type cannot hold a null price, label or disclaimer.
   */
  data class OnPriceStack(
    val disclaimer: String,
    val discount: String,
    val msrp: String,
    val price: String,
    val priceLabel: String,
    val icon: String
  )

  data class OnSellerContactedModule(
    val analyticsContext: AnalyticsContext15?,
    val icon: String,
    val sellerValue: List<Any?>
  )

  data class OnSellersInfoModule(
    val analyticsContext: AnalyticsContext16?,
    val header: String,
    val privateSellerInfo: String?
  )

  data class OnSellersNotesModule(
    val analyticsContext: AnalyticsContext17?,
    val externalDealerVdpLink: ExternalDealerVdpLink?,
    val header: String,
    val value: String
  )

  data class OnShopperResourceModule(
    val __typename: String,
    val shopperResourceModuleProperties: ShopperResourceModuleProperties
  )

  data class OnTextDisplay(
    val __typename: String,
    val textDisplayProperties: TextDisplayProperties
  )

  data class OnVehicleHistoryReportModule(
    val analyticsContext: AnalyticsContext18?,
    val disclaimer: Disclaimer2,
    val header: String,
    val historyItems: List<Any?>,
    val providerLogo: ProviderLogo,
    val reportLink: ReportLink
  )

  data class OnVehicleTitleModule(
    val analyticsContext: AnalyticsContext24?,
    val title: String
  )

  data class OverallVehicleRating(
    val __typename: String,
    val ratingProperties: RatingProperties
  )

  data class Popover(
    val body: String,
    val items: List<Any?>,
    val label: String
  )

  data class Popover1(
    val analyticsContext: AnalyticsContext10?,
    val highlights: List<Any?>,
    val label: String,
    val title: String
  )

  data class Popover2(
    val header: String,
    val cpoPopoverDetails: List<Any?>
  )
}
