/*
 * Defines the GraphQL query that fetches one listing's details plus the site disclaimers, in the
 * form the Apollo Kotlin runtime needs to run it. The runtime takes the constructor values as
 * variables and writes them out through the variables adapter. It sends the operation text or its
 * id, then reads the JSON reply through the response adapter into the nested Data, ListingDetails,
 * Disclaimers and VehicleHistory classes. The listing body is not declared here but comes in as
 * the shared ListingProperties fragment type.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.ListingDetailsQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.ListingDetailsQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.selections.ListingDetailsQuerySelections
import com.torsavex.android.apollo.type.CoordinatesInput
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ListingDetailsQuery(
    val listingId: kotlin.String,
    val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
    val detailedListingProperties: Optional<kotlin.Boolean> = Optional.Absent,
) : Query<ListingDetailsQuery.Data> {
    /**
     * The id comes from OPERATION_ID in the companion, so it changes only when that constant is
     * regenerated alongside the document.
     */
    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    @Suppress("UNCHECKED_CAST")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable writing is delegated to the generated adapter, which is given this whole query
        // instance as its source of values.
        ListingDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads the reply's "data" JSON object into a Data
     * instance.
     */
    override fun adapter(): Adapter<Data> = ListingDetailsQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree from the root query type down. Apollo uses it to walk a
     * response field by field, for example when storing results in a normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        RootQueryType.type,
    )
        .selections(ListingDetailsQuerySelections.__root)
        .build()

    /**
     * Both top-level fields are nullable, so a reply missing listingDetails or disclaimers still
     * parses. Callers must handle null for each.
     */
    data class Data(
        val listingDetails: ListingDetails?,
        val disclaimers: Disclaimers?,
    ) : Query.Data

    /**
     * __typename is requested in the document alongside the fragment, which lets the response
     * adapter resolve the ListingProperties fragment on the concrete type.
     */
    data class ListingDetails(
        val __typename: kotlin.String,
        val listingProperties: ListingProperties,
    )

    /**
     * Each disclaimer text is nullable, matching the selection set, which requests bare scalars
     * plus the vehicleHistory object.
     */
    data class Disclaimers(
        val cars: kotlin.String?,
        val leadForm: kotlin.String?,
        val priceHistoryGraph: kotlin.String?,
        val vehicleHistory: VehicleHistory?,
    )

    /**
     * Holds the pieces of the vehicle history disclaimer exactly as returned; nothing here joins
     * prefix, link and suffix together.
     */
    data class VehicleHistory(
        val linkContent: kotlin.String?,
        val linkUrl: kotlin.String?,
        val prefix: kotlin.String?,
        val suffix: kotlin.String?,
    )

    companion object {
        /**
         * This must stay paired with OPERATION_DOCUMENT, because id() reports it as the identity
         * of that exact operation text.
         */
        const val OPERATION_ID: kotlin.String =
            "35e385a95b64456b5e86f819ad75fef75dbb2d49cdf996ea5029e5826300619e"

        /**
         * Written as a getter, so the string is produced on each access rather than stored in a
         * field. Each ${'$'} emits a literal dollar sign, keeping GraphQL variable names such as
         * $listingId out of Kotlin string interpolation. Field names in the selection must line up
         * with the response adapter, or parsing will not map them into the data classes.
         */
        val OPERATION_DOCUMENT: kotlin.String
            get() = """query ListingDetails(${'$'}listingId: UUID!, ${'$'}coordinates: CoordinatesInput, ${'$'}detailedListingProperties: Boolean! = true ) { listingDetails(listingId: ${'$'}listingId) { __typename ...ListingProperties } disclaimers { cars leadForm priceHistoryGraph vehicleHistory { linkContent linkUrl prefix suffix } } }  fragment ListingProperties on Listing { dealerVehicleUrl goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName @include(if: ${'$'}detailedListingProperties) dealerCertificationText @include(if: ${'$'}detailedListingProperties) dealerCertificationUri @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) logoUrl @include(if: ${'$'}detailedListingProperties) manufacturerProgramSiteUrl @include(if: ${'$'}detailedListingProperties) maximumAgeMileage @include(if: ${'$'}detailedListingProperties) powertrainWarranty @include(if: ${'$'}detailedListingProperties) programLink @include(if: ${'$'}detailedListingProperties) primaryLinkText @include(if: ${'$'}detailedListingProperties) primaryLinkUrl @include(if: ${'$'}detailedListingProperties) roadsideAssistance @include(if: ${'$'}detailedListingProperties) secondaryLinkText @include(if: ${'$'}detailedListingProperties) secondaryLinkUrl @include(if: ${'$'}detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText @include(if: ${'$'}detailedListingProperties) tertiaryLinkUrl @include(if: ${'$'}detailedListingProperties) thirdPartyClickTag @include(if: ${'$'}detailedListingProperties) thirdPartyImpressionTag @include(if: ${'$'}detailedListingProperties) warrantyTerms @include(if: ${'$'}detailedListingProperties) slogan @include(if: ${'$'}detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: ${'$'}coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType @include(if: ${'$'}detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp oneOwner photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb @include(if: ${'$'}detailedListingProperties) detailsLinkText @include(if: ${'$'}detailedListingProperties) detailsLinkUrl @include(if: ${'$'}detailedListingProperties) modelYear @include(if: ${'$'}detailedListingProperties) { leftFacingStockPhoto { url } } name @include(if: ${'$'}detailedListingProperties) slug @include(if: ${'$'}detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews @include(if: ${'$'}detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) appendZipCodeToDeeplink @include(if: ${'$'}detailedListingProperties) displayLogoAsLinkModule @include(if: ${'$'}detailedListingProperties) } vehicleHistoryReportDisplay @include(if: ${'$'}detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay @include(if: ${'$'}detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs @include(if: ${'$'}detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: ${'$'}coordinates) state zipCode } } } }"""

        /**
         * The operation name sent with the request; it matches the name after "query" in the
         * document.
         */
        const val OPERATION_NAME: kotlin.String = "ListingDetails"
    }
}
