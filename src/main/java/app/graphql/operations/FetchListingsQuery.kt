/*
 * Fetches the signed-in user's saved listings and, optionally, each listing's full details through
 * the ListingProperties fragment. Callers build an instance with the variables, and
 * serializeVariables passes them to ListingQueryWriter. SavedListingsAdapter parses the response
 * into Data, SavedListing and Listing. rootField gives Apollo the compiled selections from
 * app.query.SavedListingsQuery for caching. The variables shape the response. includeListingData
 * decides whether listing is fetched at all. detailedListingProperties adds many extra fields,
 * coordinates feeds every distance calculation, and offerExperimentVariant is passed to the
 * private-seller offer module.
 */
package app.graphql.operations

import app.graphql.adapter.SavedListingsAdapter
import app.graphql.adapter.ListingQueryWriter
import app.graphql.adapter2.ListingProperties
import com.torsavex.android.apollo.type.CoordinatesInput
import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Only includeListingData has no default, because the document declares it as Boolean!. The others
 * default to Optional.Absent. For detailedListingProperties the document gives a server default of
 * false, and for offerExperimentVariant a default of null, so leaving them absent should give
 * those values. For example, FetchListingsQuery(includeListingData = true) asks for listings with
 * only the basic fragment fields.
 */
data class FetchListingsQuery(
    val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
    val includeListingData: Boolean,
    val detailedListingProperties: Optional<Boolean> = Optional.Absent,
    val offerExperimentVariant: Optional<String?> = Optional.Absent,
) : Query<FetchListingsQuery.Data> {
    /**
     * obj() wraps the adapter so it reads and writes the whole JSON object for the response data.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = SavedListingsAdapter.obj()

    override fun document(): String = Document.document()

    override fun name(): String = "FetchListings"

    /**
     * Fixed identifier Apollo can send in place of the document text, for example for persisted
     * queries; it has to stay paired with the document string below.
     */
    override fun id(): String = "1ecd11f7e24b3c9815f338ea85bfd46fc081eac66bfa8476b3dbe3f859d9299e"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        // How Absent values and withDefaults are turned into JSON is decided by
        // ListingQueryWriter.
        ListingQueryWriter.writeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * The operation is named FetchListings, but its compiled selections are taken from
     * app.query.SavedListingsQuery; the two must describe the same fields for cache reads and
     * writes to line up.
     */
    override fun rootField(): CompiledField  = CompiledField.Builder(
        name="data",
        type= QuerySchema.rootQueryType
    )
    .selections(
        app.query.SavedListingsQuery.query
    )
    .build()

    /**
     * Both the list and its entries are nullable, so callers must handle a null list and null
     * items separately.
     */
    data class Data(
        val savedListings: List<SavedListing?>?,
    ) : Query.Data

    data class SavedListing(
        val listingId: String,
        val savedAt: String?,
        val description: String?,
        val listing: Listing?,
    )

    /**
     * Holds __typename beside the parsed ListingProperties fragment, which carries the listing
     * fields themselves.
     */
    data class Listing(
        val __typename: String,
        val listingProperties: ListingProperties,
    )

    companion object Document {
        fun document(): String =
            "query FetchListings(${'$'}coordinates: CoordinatesInput, ${'$'}includeListingData: Boolean!, ${'$'}detailedListingProperties: Boolean! = false , ${'$'}offerExperimentVariant: String = null ) { savedListings { listingId savedAt description listing @include(if: ${'$'}includeListingData) { __typename ...ListingProperties } } }  fragment ListingProperties on Listing { dealerVehicleUrl buyerMessageThreadId @include(if: ${'$'}detailedListingProperties) goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice p2pMessagingEnabled userIsSeller inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName @include(if: ${'$'}detailedListingProperties) dealerCertificationText @include(if: ${'$'}detailedListingProperties) dealerCertificationUri @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) logoUrl @include(if: ${'$'}detailedListingProperties) manufacturerProgramSiteUrl @include(if: ${'$'}detailedListingProperties) maximumAgeMileage @include(if: ${'$'}detailedListingProperties) powertrainWarranty @include(if: ${'$'}detailedListingProperties) programLink @include(if: ${'$'}detailedListingProperties) primaryLinkText @include(if: ${'$'}detailedListingProperties) primaryLinkUrl @include(if: ${'$'}detailedListingProperties) roadsideAssistance @include(if: ${'$'}detailedListingProperties) secondaryLinkText @include(if: ${'$'}detailedListingProperties) secondaryLinkUrl @include(if: ${'$'}detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText @include(if: ${'$'}detailedListingProperties) tertiaryLinkUrl @include(if: ${'$'}detailedListingProperties) thirdPartyClickTag @include(if: ${'$'}detailedListingProperties) thirdPartyImpressionTag @include(if: ${'$'}detailedListingProperties) warrantyTerms @include(if: ${'$'}detailedListingProperties) slogan @include(if: ${'$'}detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: ${'$'}coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType @include(if: ${'$'}detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb @include(if: ${'$'}detailedListingProperties) detailsLinkText @include(if: ${'$'}detailedListingProperties) detailsLinkUrl @include(if: ${'$'}detailedListingProperties) modelYear @include(if: ${'$'}detailedListingProperties) { leftFacingStockPhoto { url } } name @include(if: ${'$'}detailedListingProperties) slug @include(if: ${'$'}detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews @include(if: ${'$'}detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl @include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl @include(if: ${'$'}detailedListingProperties) appendZipCodeToDeeplink @include(if: ${'$'}detailedListingProperties) displayLogoAsLinkModule @include(if: ${'$'}detailedListingProperties) } vehicleHistoryReportDisplay @include(if: ${'$'}detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay @include(if: ${'$'}detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs @include(if: ${'$'}detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: ${'$'}coordinates) state zipCode } } } privateSellerOfferModule(offerExperimentVariant: ${'$'}offerExperimentVariant) { title description tutorialTitle tutorialUrl bulletPoints thirdPartySlogan makeAnOfferButtonText makeAnOfferButtonUrl } }"
    }
}
