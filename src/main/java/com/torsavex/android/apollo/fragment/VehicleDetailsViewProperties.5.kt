package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The buttons and basicPricings lists and their elements are nullable, so callers must handle both
 * a missing list and null entries.
 */
class VehicleDetailsViewProperties(
  val modules: List<Module>,
  val analyticsContext: AnalyticsContext,
  val typename: String,
  val shareItem: ShareItem,
  val saveListing: SaveListing,
  val buttons: List<Button?>?,
  val basicPricings: List<BasicPricing?>?
) : Fragment.Data {

  /**
   * One entry per module in the response. Each on* field is non-null only when __typename
   * satisfies that inline fragment's type condition, so callers branch on which field is set. A
   * module type with no matching field leaves them all null.
   */
  data class Module(
    val __typename: String,
    val onAdUnitModule: OnAdUnitModule?,
    val onBasicsModule: OnBasicsModule?,
    val onCaramelModule: OnCaramelModule?,
    val onConsumerReviewsModule: OnConsumerReviewsModule?,
    val onCreditiqFinancingModule: OnCreditiqFinancingModule?,
    val onDealersInfoAdvancedModule: OnDealersInfoAdvancedModule?,
    val onDealersInfoBasicModule: OnDealersInfoBasicModule?,
    val onDisclaimerModule: OnDisclaimerModule?,
    val onFeaturesModule: OnFeaturesModule?,
    val onFeaturesAndSpecsModule: OnFeaturesAndSpecsModule?,
    val onGalleryModule: OnGalleryModule?,
    val onIncentivesModule: OnIncentivesModule?,
    val onLeadForm: OnLeadForm?,
    val onListingsCarouselModule: OnListingsCarouselModule?,
    val onPlaceholderModule: OnPlaceholderModule?,
    val onPriceDetailsModule: OnPriceDetailsModule?,
    val onPriceAndLocationModule: OnPriceAndLocationModule?,
    val onSellerContactedModule: OnSellerContactedModule?,
    val onSellersInfoModule: OnSellersInfoModule?,
    val onSellersNotesModule: OnSellersNotesModule?,
    val onShopperResourceModule: OnShopperResourceModule?,
    val onVehicleHistoryReportModule: OnVehicleHistoryReportModule?,
    val onCpoModule: OnCpoModule?,
    val onInstantOfferModule: OnInstantOfferModule?,
    val onVehicleTitleModule: OnVehicleTitleModule?,
    val onOemLinkModule: OnOemLinkModule?
  )

  data class OnAdUnitModule(
    val __typename: String,
    val adModuleProperties: AdModuleProperties
  )

  data class OnBasicsModule(
    val analyticsContext: AnalyticsContext2?,
    val header: String,
    val displayItems: List<DisplayItem>
  )

  /**
   * OnButton and OnButton1 have the same shape but are distinct types, so one cannot be passed
   * where the other is expected.
   */
  data class OnButton(
    val __typename: String,
    val buttonProperties: com.torsavex.android.apollo.fragment.ButtonProperties
  )

  data class OnButton1(
    val __typename: String,
    val buttonProperties: com.torsavex.android.apollo.fragment.ButtonProperties
  )

  data class OnBasicPricing(
    val price: String
  )

  data class MonthlyPayment(
    val __typename: String,
    val monthlyPaymentProperties: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties
  )

}
