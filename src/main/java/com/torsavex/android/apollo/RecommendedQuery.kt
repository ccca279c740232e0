package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.RecommendedQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.RecommendedQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.selections.RecommendedQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each property name matches a $ variable in OPERATION_DOCUMENT, and the variables adapter writes
 * all three from this instance.
 */
data class RecommendedQuery(
  val tripId: String,
  val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
  val detailedListingProperties: Optional<Boolean> = Optional.Absent
) : Query<RecommendedQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    RecommendedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<RecommendedQuery.Data> =
      RecommendedQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed RootQueryType, matching a query operation.
   * SaveListingMutation uses RootMutationType instead.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(RecommendedQuerySelections.__root).build()

  data class Data(
    public val recommendations: List<Recommendation>
  ) : Query.Data

  /**
   * Both fields are nullable, so a recommendation can arrive with no listing or no similarity
   * score.
   */
  data class Recommendation(
    public val similarity: Double?,
    public val listing: Listing?
  )

  /**
   * Represents a Listing object.
   */
  data class Listing(
    public val __typename: String,
    public val listingProperties: ListingProperties
  )

  companion object {
    /**
     * id() returns this fixed value for every instance, whatever the variables hold.
     */
    const val OPERATION_ID: String =
        "16aa08cf77ffa83caf44012b7916b37b8cf914250a66a89b2e090391d15097bf"

    /**
     * Listing is selected as __typename plus the ListingProperties spread, which is why Listing
     * carries exactly those two properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecommendedQuery(\$tripId: UUID!, \$coordinates: CoordinatesInput, \$detailedListingProperties: Boolean! = false ) { recommendations: getRecommendedListings(tripId: \$tripId) { similarity listing { __typename ...ListingProperties } } }  fragment ListingProperties on Listing { dealerVehicleUrl goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName @include(if: \$detailedListingProperties) dealerCertificationText @include(if: \$detailedListingProperties) dealerCertificationUri @include(if: \$detailedListingProperties) leadBoxStockPhotoUrl @include(if: \$detailedListingProperties) logoUrl @include(if: \$detailedListingProperties) manufacturerProgramSiteUrl @include(if: \$detailedListingProperties) maximumAgeMileage @include(if: \$detailedListingProperties) powertrainWarranty @include(if: \$detailedListingProperties) programLink @include(if: \$detailedListingProperties) primaryLinkText @include(if: \$detailedListingProperties) primaryLinkUrl @include(if: \$detailedListingProperties) roadsideAssistance @include(if: \$detailedListingProperties) secondaryLinkText @include(if: \$detailedListingProperties) secondaryLinkUrl @include(if: \$detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText @include(if: \$detailedListingProperties) tertiaryLinkUrl @include(if: \$detailedListingProperties) thirdPartyClickTag @include(if: \$detailedListingProperties) thirdPartyImpressionTag @include(if: \$detailedListingProperties) warrantyTerms @include(if: \$detailedListingProperties) slogan @include(if: \$detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: \$coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType @include(if: \$detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp oneOwner photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb @include(if: \$detailedListingProperties) detailsLinkText @include(if: \$detailedListingProperties) detailsLinkUrl @include(if: \$detailedListingProperties) modelYear @include(if: \$detailedListingProperties) { leftFacingStockPhoto { url } } name @include(if: \$detailedListingProperties) slug @include(if: \$detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews @include(if: \$detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl @include(if: \$detailedListingProperties) leadBoxStockPhotoUrl @include(if: \$detailedListingProperties) appendZipCodeToDeeplink @include(if: \$detailedListingProperties) displayLogoAsLinkModule @include(if: \$detailedListingProperties) } vehicleHistoryReportDisplay @include(if: \$detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay @include(if: \$detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs @include(if: \$detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: \$coordinates) state zipCode } } } }"

    /**
     * Must match the operation name in the document.
     */
    const val OPERATION_NAME: String = "RecommendedQuery"
  }
}
