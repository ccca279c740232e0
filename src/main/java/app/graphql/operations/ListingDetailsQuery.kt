/*
 * Defines the GraphQL query that fetches one listing's details and the page disclaimers for a
 * listing id. The constructor values become the operation variables, and ListingInputAdapter
 * writes them when Apollo calls serializeVariables. ListingDetailsAdapter parses the response into
 * Data, whose listing part keeps the ListingProperties fragment's fields in one ListingProperties
 * value. document() returns the companion's query text, and rootField pairs the query root type
 * with the ListingDetailsSelections field tree.
 */
package app.graphql.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.adapter.ListingDetailsAdapter
import app.graphql.adapter.ListingInputAdapter
import app.graphql.adapter2.ListingProperties
import app.graphql.input.QuerySchema
import app.query.ListingDetailsQuery as ListingDetailsSelections
import com.torsavex.android.apollo.type.CoordinatesInput

/**
 * listingId is declared as UUID! in the query text but is held as a plain String here. The query
 * gives detailedListingProperties a default of true and offerExperimentVariant a default of null,
 * while coordinates has no default. Optional.Absent means a variable is not set, which is
 * different from Optional.Present(null), an explicit null, for the two nullable ones.
 */
data class ListingDetailsQuery(
    val listingId: String,
    val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
    val detailedListingProperties: Optional<Boolean> = Optional.Absent,
    val offerExperimentVariant: Optional<String?> = Optional.Absent,
) : Query<ListingDetailsQuery.Data> {

    override fun adapter() = ListingDetailsAdapter.obj()

    /**
     * Fixed identifier string for this operation; it is the same whatever the variable values are.
     */
    override fun id() = "6f67bf2142b3517e18a80050c1ba403c097f3e7ed9863c6082db2f7350c128e5"

    override fun document() = query()

    /**
     * ListingDetailsSelections is the imported alias of app.query.ListingDetailsQuery, needed
     * because this class has the same simple name.
     */
    override fun rootField() =
        CompiledField.Builder("data", QuerySchema.rootQueryType).selections(ListingDetailsSelections.query).build()

    /**
     * Hands the whole query object and the withDefaultValues flag to ListingInputAdapter, so all
     * four constructor values reach it through this.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = ListingInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * Matches the operation name declared in the query text.
     */
    override fun name() = "ListingDetails"

    /**
     * Both are nullable and match the two top-level fields the query selects, listingDetails and
     * disclaimers.
     */
    data class Data(val listingDetails: ListingDetails?, val disclaimers: Disclaimers?) : Query.Data

    /**
     * __typename is requested explicitly beside the fragment spread; the fragment's many fields
     * stay inside listingProperties instead of being copied onto this class.
     */
    data class ListingDetails(val __typename: String, val listingProperties: ListingProperties)

    /**
     * Each nullable field matches one selection inside disclaimers; vehicleHistory is the only
     * nested object.
     */
    data class Disclaimers(
        val cars: String?,
        val leadForm: String?,
        val priceHistoryGraph: String?,
        val vehicleHistory: VehicleHistory?
    )

    /**
     * The four strings selected inside disclaimers.vehicleHistory.
     */
    data class VehicleHistory(
        val linkContent: String?,
        val linkUrl: String?,
        val prefix: String?,
        val suffix: String?
    )

    companion object {
        fun query() =
            "query ListingDetails(\$listingId: UUID!, \$coordinates: CoordinatesInput, " +
                "\$detailedListingProperties: Boolean! = true , \$offerExperimentVariant: String = null " +
                ") { listingDetails(listingId: \$listingId) { __typename ...ListingProperties } " +
                "disclaimers { cars leadForm priceHistoryGraph vehicleHistory { linkContent linkUrl prefix suffix } } } " +
                " fragment ListingProperties on Listing { dealerVehicleUrl buyerMessageThreadId @include(if: \$detailedListingProperties) goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice p2pMessagingEnabled userIsSeller inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName @include(if: \$detailedListingProperties) dealerCertificationText @include(if: \$detailedListingProperties) dealerCertificationUri @include(if: \$detailedListingProperties) leadBoxStockPhotoUrl @include(if: \$detailedListingProperties) logoUrl @include(if: \$detailedListingProperties) manufacturerProgramSiteUrl @include(if: \$detailedListingProperties) maximumAgeMileage @include(if: \$detailedListingProperties) powertrainWarranty @include(if: \$detailedListingProperties) programLink @include(if: \$detailedListingProperties) primaryLinkText @include(if: \$detailedListingProperties) primaryLinkUrl @include(if: \$detailedListingProperties) roadsideAssistance @include(if: \$detailedListingProperties) secondaryLinkText @include(if: \$detailedListingProperties) secondaryLinkUrl @include(if: \$detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText @include(if: \$detailedListingProperties) tertiaryLinkUrl @include(if: \$detailedListingProperties) thirdPartyClickTag @include(if: \$detailedListingProperties) thirdPartyImpressionTag @include(if: \$detailedListingProperties) warrantyTerms @include(if: \$detailedListingProperties) slogan @include(if: \$detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: \$coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType @include(if: \$detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb @include(if: \$detailedListingProperties) detailsLinkText @include(if: \$detailedListingProperties) detailsLinkUrl @include(if: \$detailedListingProperties) modelYear @include(if: \$detailedListingProperties) { leftFacingStockPhoto { url } } name @include(if: \$detailedListingProperties) slug @include(if: \$detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews @include(if: \$detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl @include(if: \$detailedListingProperties) leadBoxStockPhotoUrl @include(if: \$detailedListingProperties) appendZipCodeToDeeplink @include(if: \$detailedListingProperties) displayLogoAsLinkModule @include(if: \$detailedListingProperties) } vehicleHistoryReportDisplay @include(if: \$detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay @include(if: \$detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs @include(if: \$detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: \$coordinates) state zipCode } } } privateSellerOfferModule(offerExperimentVariant: \$offerExperimentVariant) { title description tutorialTitle tutorialUrl bulletPoints thirdPartySlogan makeAnOfferButtonText makeAnOfferButtonUrl } }"
    }
}
