/*
 * Represents one GraphQL query that searches listings with a required filter and maps the reply
 * into nested Kotlin data classes. serializeVariables writes the constructor values out as
 * variables. The companion's id, name and document text identify the operation. adapter() and
 * rootField() tell Apollo how to read the JSON reply into Data and what the selection tree looks
 * like. The two Boolean variables switch parts of the selection on or off inside the document
 * itself, so one class can ask for either a short or a detailed listing payload.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.ListingSearchResultsQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.ListingSearchResultsQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
import com.torsavex.android.apollo.selections.ListingSearchResultsQuerySelections
import com.torsavex.android.apollo.type.CoordinatesInput
import com.torsavex.android.apollo.type.RootQueryType
import com.torsavex.android.apollo.type.SearchFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only filter must be given; it maps to the non-null SearchFilterInput! variable. The other three
 * default to Optional.Absent. In the document, detailedListingProperties and newFilterScreenEnabled fall
 * back to false, and coordinates is nullable.
 */
data class ListingSearchResultsQuery(
    val filter: SearchFilterInput,
    val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
    val detailedListingProperties: Optional<Boolean> = Optional.Absent,
    val newFilterScreenEnabled: Optional<Boolean> = Optional.Absent
) : Query<ListingSearchResultsQuery.Data> {
  /**
   * Returns the fixed hash-like identifier from the companion, which Apollo can send instead of
   * the full document text, for example for persisted queries.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Must match the operation name written after "query" in OPERATION_DOCUMENT, which is
   * "ListingSearchResults".
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Each call reads the companion getter, which builds the long string again rather than holding
   * it as a constant.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the Data response adapter so that it reads and writes the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ListingSearchResultsQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" and typed as RootQueryType, and it carries the full selection tree;
   * Apollo's cache layer can walk it to store and look up the reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootQueryType.type).selections(ListingSearchResultsQuerySelections.__root).build()

  /**
   * Passes this whole instance to the variables adapter. In the document, filter is declared
   * non-null, so it always has a value. Under GraphQL rules, a Boolean! variable with a declared
   * default that the request leaves out takes that default, here false.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, ) =
      ListingSearchResultsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * listingSearch is nullable, so callers must handle a reply where the listingSearch(filter:)
   * field holds no object.
   */
  data class Data(
    val listingSearch: ListingSearch?
  ) : Query.Data

  data class ListingSearch(
    val totalEntries: Int?,
    val totalPages: Int?,
    val searchInstanceId: String?,
    val appliedFilterCriteria: String?,
    val premier: List<Premier>?,
    val listing: List<Listing>?,
    val searchFilter: SearchFilter?,
    val selectedSearchFilters: List<SelectedSearchFilter>?
  )

  /**
   * __typename is requested next to the ListingProperties fragment spread. That fragment is
   * declared on Listing, and many of its fields only appear when detailedListingProperties is
   * true. Its distanceInMiles fields take the coordinates variable as their argument.
   */
  data class Listing(
    val __typename: String,
    val listingProperties: ListingProperties
  )

  /**
   * Has the same shape as Listing, but the object is read from the aliased premierEntries field.
   */
  data class Premier(
    val __typename: String,
    val listingProperties: ListingProperties
  )

  /**
   * Shows the page and page size the server applied to this search, with both values nullable.
   * They sit beside totalEntries and totalPages in ListingSearch.
   */
  data class SearchFilter(
    val page: Int?,
    val pageSize: Int?
  )

  /**
   * Wraps the SelectedSearchFilterProperties fragment, which selects enabled, filter, radiusMiles,
   * value, values and zipCode. It is only filled when newFilterScreenEnabled is true.
   */
  data class SelectedSearchFilter(
    val __typename: String,
    val selectedSearchFilterProperties: SelectedSearchFilterProperties
  )

  /**
   * Holds the three identifiers that id(), name() and document() return, so they stay the same for
   * every instance.
   */
  companion object {
    /**
     * This value is fixed text that id() returns as it stands.
     */
    const val OPERATION_ID: String = "d1eb47b257a88962768386214e0cd297079013a348cd80697f13e4a835791a79"

    /**
     * Each ${'$'} inserts a literal dollar sign into the Kotlin string. Without it, $filter and
     * the other variable references would be read as Kotlin string templates instead of GraphQL
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListingSearchResults(${'$'}filter: SearchFilterInput!, ${'$'}coordinates: CoordinatesInput, ${'$'}detailedListingProperties: Boolean! = false , ${'$'}newFilterScreenEnabled: Boolean! = false ) { listingSearch(filter: ${'$'}filter) { totalEntries totalPages searchInstanceId appliedFilterCriteria premier: premierEntries @include(if: true) { __typename ...ListingProperties } listing: entries { __typename ...ListingProperties } searchFilter { page pageSize } selectedSearchFilters @include(if: ${'$'}newFilterScreenEnabled) { __typename ...SelectedSearchFilterProperties } } }  fragment ListingProperties on Listing { dealerVehicleUrl goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName @include(if: ${'$'}detailedListingProperties) dealerCertificationText @include(if: ${'$'}detailedListingProperties) dealerCertificationUri @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) logoUrl @include(if: ${'$'}detailedListingProperties) manufacturerProgramSiteUrl @include(if: ${'$'}detailedListingProperties) maximumAgeMileage @include(if: ${'$'}detailedListingProperties) powertrainWarranty @include(if: ${'$'}detailedListingProperties) programLink @include(if: ${'$'}detailedListingProperties) primaryLinkText @include(if: ${'$'}detailedListingProperties) primaryLinkUrl @include(if: ${'$'}detailedListingProperties) roadsideAssistance @include(if: ${'$'}detailedListingProperties) secondaryLinkText @include(if: ${'$'}detailedListingProperties) secondaryLinkUrl @include(if: ${'$'}detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText @include(if: ${'$'}detailedListingProperties) tertiaryLinkUrl @include(if: ${'$'}detailedListingProperties) thirdPartyClickTag @include(if: ${'$'}detailedListingProperties) thirdPartyImpressionTag @include(if: ${'$'}detailedListingProperties) warrantyTerms @include(if: ${'$'}detailedListingProperties) slogan @include(if: ${'$'}detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: ${'$'}coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType @include(if: ${'$'}detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp oneOwner photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb @include(if: ${'$'}detailedListingProperties) detailsLinkText @include(if: ${'$'}detailedListingProperties) detailsLinkUrl @include(if: ${'$'}detailedListingProperties) modelYear @include(if: ${'$'}detailedListingProperties) { leftFacingStockPhoto { url } } name @include(if: ${'$'}detailedListingProperties) slug @include(if: ${'$'}detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews @include(if: ${'$'}detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) appendZipCodeToDeeplink @include(if: ${'$'}detailedListingProperties) displayLogoAsLinkModule @include(if: ${'$'}detailedListingProperties) } vehicleHistoryReportDisplay @include(if: ${'$'}detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay @include(if: ${'$'}detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs @include(if: ${'$'}detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: ${'$'}coordinates) state zipCode } } } }  fragment SelectedSearchFilterProperties on SelectedSearchFilter { enabled filter radiusMiles value values zipCode }"

    /**
     * Must stay equal to the name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ListingSearchResults"
  }
}
