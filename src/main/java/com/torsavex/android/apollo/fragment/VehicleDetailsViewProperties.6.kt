package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment.Data lets Apollo treat this as a fragment's data. The lists are typed List<Any?>, so
 * callers must type-check each element and allow for null entries.
 */
data class VehicleDetailsViewProperties(
  val basicPricings: List<Any?>,
  val analyticsContext: AnalyticsContext,
  val typename: String,
  val shareItem: ShareItem,
  val saveListing: SaveListing,
  val modules: List<Any?>,
  val items: List<Any?>
) : Fragment.Data {
   /**
    * Each On<Type> class holds the fields of an inline fragment on that module type. Only
    * non-nullable properties are guaranteed present.
    */
   data class OnCaramelModule(
        val analyticsContext: AnalyticsContext3?,
        val badge: Badge,
        val body: String,
        val bodyLink: BodyLink,
        val dealUrl: DealUrl?,
        val header: String,
        val linkIcon: String?,
        val makeOfferButton: MakeOfferButton?
      )

      data class OnConsumerReviewsModule(
        val analyticsContext: AnalyticsContext5?,
        val breakdown: List<Any?>?,
        val header: String,
        val noReviewHeader: String?,
        val noReviewSubheader: String?,
        val overallVehicleRating: OverallVehicleRating?,
        val consumerReviews: List<Any?>?,
        val recommended: String?,
        val reviewsHeader: String?,
        val writeAReviewButton: WriteAReviewButton,
        val seeAllReviewsButton: SeeAllReviewsButton?
      )

      data class OnCpoModule(
        val analyticsContext: AnalyticsContext19?,
        val header: String,
        val subHeader: String,
        val programLogo: ProgramLogo?,
        val cpoPopoverButton: CpoPopoverButton?,
        val cpoDetails: List<Any?>
      )

      data class OnCreditiqFinancingModule(
        val analyticsContext: AnalyticsContext6?,
        val image: Image,
        val body: String,
        val title: String,
        val disclaimers: List<Any?>,
        val cta: Cta
      )

      /**
       * Keeps __typename alongside the nested fragment, so the concrete type stays checkable while
       * the fields live in DealersInfoAdvancedProperties.
       */
      data class OnDealersInfoAdvancedModule(
        val __typename: String,
        val dealersInfoAdvancedProperties: DealersInfoAdvancedProperties
      )

      data class OnDealersInfoBasicModule(
        val __typename: String,
        val dealersInfoBasicProperties: DealersInfoBasicProperties
      )

      data class OnDisclaimerModule(
        val analyticsContext: AnalyticsContext7?,
        val disclaimers: List<Any?>
      )

      data class OnFeaturesAndSpecsModule(
        val analyticsContext: AnalyticsContext9?,
        val basics: List<Any?>,
        val header: String,
        val popover: Popover1?,
        val subheader: String,
        val vehicleReportLink: VehicleReportLink?
      )
}
