/*
 * Describes one GraphQL query for the Apollo Kotlin runtime. The data class carries the three
 * query variables. The runtime calls its overrides to get the query text, name and id, to write
 * the variables through the variables adapter, and to parse the reply through the response adapter
 * into Data. Parsed results nest as Data, holding an optional list of SavedListing, each with an
 * optional Listing that wraps the shared ListingProperties fragment.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.FetchListingsQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.FetchListingsQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.selections.FetchListingsQuerySelections
import com.torsavex.android.apollo.type.CoordinatesInput
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Operation: FetchListings
 * Hash: e3d2f58480a0fd23b0e6ae9c85eec4a946ab89439971c14ef6cd7d9fc483d30a
 */
data class FetchListingsQuery(val coordinates: Optional<CoordinatesInput?> = Optional.Absent, val includeListingData: Boolean, val detailedListingProperties: Optional<Boolean> = Optional.Absent) : Query<FetchListingsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, which Apollo can send in place of the full document
   * when persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The returned text includes the ListingProperties fragment definition, so a request carrying
   * only this document is complete.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes coordinates, includeListingData and detailedListingProperties as JSON. In Apollo,
   * Optional.Absent means a variable was not supplied, which differs from Optional.Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchListingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = FetchListingsQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the compiled field tree, rooted at a field named data of type RootQueryType,
   * with the generated root selections attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
      .selections(FetchListingsQuerySelections.__root)
      .build()

  /**
   * savedListings is nullable, so a null from the server stays distinct from an empty list.
   */
  data class Data(
    val savedListings: List<SavedListing>?
  ) : Query.Data

  data class SavedListing(
    val listingId: String,
    val savedAt: String?,
    val description: String?,
    val listing: Listing?
  )

  data class Listing(
    val __typename: String,
    val listingProperties: ListingProperties
  )

  companion object {
    /**
     * Kept in step with OPERATION_DOCUMENT. If the document text changes but this id does not, the
     * two no longer agree.
     */
    const val OPERATION_ID: String =
        "e3d2f58480a0fd23b0e6ae9c85eec4a946ab89439971c14ef6cd7d9fc483d30a"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so each $name stays a GraphQL
     * variable reference. $coordinates feeds distanceInMiles in two places, the dealer address and
     * the private seller location. For example, with includeListingData=true and
     * detailedListingProperties left at its declared default of false, the reply includes listing
     * but omits fields such as keySpecs and priceHistoryDisplay.
     */
    val OPERATION_DOCUMENT: String =
        "query FetchListings(${'$'}coordinates: CoordinatesInput, ${'$'}includeListingData: Boolean!, ${'$'}detailedListingProperties: Boolean! = false ) { savedListings { listingId savedAt description listing @include(if: ${'$'}includeListingData) { __typename ...ListingProperties } } }  fragment ListingProperties on Listing { dealerVehicleUrl goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName @include(if: ${'$'}detailedListingProperties) dealerCertificationText @include(if: ${'$'}detailedListingProperties) dealerCertificationUri @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) logoUrl @include(if: ${'$'}detailedListingProperties) manufacturerProgramSiteUrl @include(if: ${'$'}detailedListingProperties) maximumAgeMileage @include(if: ${'$'}detailedListingProperties) powertrainWarranty @include(if: ${'$'}detailedListingProperties) programLink @include(if: ${'$'}detailedListingProperties) primaryLinkText @include(if: ${'$'}detailedListingProperties) primaryLinkUrl @include(if: ${'$'}detailedListingProperties) roadsideAssistance @include(if: ${'$'}detailedListingProperties) secondaryLinkText @include(if: ${'$'}detailedListingProperties) secondaryLinkUrl @include(if: ${'$'}detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText @include(if: ${'$'}detailedListingProperties) tertiaryLinkUrl @include(if: ${'$'}detailedListingProperties) thirdPartyClickTag @include(if: ${'$'}detailedListingProperties) thirdPartyImpressionTag @include(if: ${'$'}detailedListingProperties) warrantyTerms @include(if: ${'$'}detailedListingProperties) slogan @include(if: ${'$'}detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: ${'$'}coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType @include(if: ${'$'}detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp oneOwner photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb @include(if: ${'$'}detailedListingProperties) detailsLinkText @include(if: ${'$'}detailedListingProperties) detailsLinkUrl @include(if: ${'$'}detailedListingProperties) modelYear @include(if: ${'$'}detailedListingProperties) { leftFacingStockPhoto { url } } name @include(if: ${'$'}detailedListingProperties) slug @include(if: ${'$'}detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews @include(if: ${'$'}detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) appendZipCodeToDeeplink @include(if: ${'$'}detailedListingProperties) displayLogoAsLinkModule @include(if: ${'$'}detailedListingProperties) } vehicleHistoryReportDisplay @include(if: ${'$'}detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay @include(if: ${'$'}detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs @include(if: ${'$'}detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: ${'$'}coordinates) state zipCode } } } }"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT. name() returns it.
     */
    const val OPERATION_NAME: String = "FetchListings"
  }
}
