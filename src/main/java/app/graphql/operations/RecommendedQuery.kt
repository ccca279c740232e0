/*
 * Defines the GraphQL query that fetches listings recommended for a trip, each with a similarity
 * score. An instance holds the query's variables. Apollo asks it for the operation name, id and
 * document text, writes the variables through TripInputAdapter, and reads the response into Data
 * through RecommendationsAdapter. The document text lives in the companion object, so no instance
 * is needed to build it. Data, Recommendation and Listing follow the response shape: a list of
 * recommendations, each with an optional listing whose fields come from the ListingProperties
 * fragment.
 */
package app.graphql.operations

import app.graphql.adapter.RecommendationsAdapter
import app.graphql.adapter.TripInputAdapter
import app.graphql.adapter2.ListingProperties
import com.torsavex.android.apollo.type.CoordinatesInput
import app.graphql.input.QuerySchema
import app.query.RecommendedListingsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Each property is one variable of the document. tripId is required and is sent as the UUID!
 * variable, though it is held here as a plain String. The Optional properties default to
 * Optional.Absent, so a caller can leave a variable out rather than send an explicit null.
 */
data class RecommendedQuery(
    val tripId: String,
    val coordinates: Optional<CoordinatesInput?> = Optional.Absent,
    val detailedListingProperties: Optional<Boolean> = Optional.Absent,
    val offerExperimentVariant: Optional<String?> = Optional.Absent
) : Query<RecommendedQuery.Data> {
    /**
     * Returns the operation name written in the document string, RecommendedQuery.
     */
    override fun name(): String {
        return "RecommendedQuery"
    }

    /**
     * Fixed identifier for this exact operation. Apollo can send it in place of the document text
     * when persisted queries are in use, so it belongs with the document() text as written.
     */
    override fun id(): String {
        return "92e309f8fef57f0c1509e5c02638d03cdcb4437bf6ef4f21c537ef2b572bf26b"
    }

    override fun document(): String {
        return RecommendedQueryDocument.document()
    }

    /**
     * obj() wraps RecommendationsAdapter so the data object of the response is read into Data as a
     * whole JSON object.
     */
    override fun adapter(): Adapter<Data> {
        return RecommendationsAdapter.obj()
    }

    /**
     * Describes the response root as a field named data of the query root type, with the
     * recommended listings selections under it. The Apollo runtime uses this when it walks the
     * response, for example for the normalized cache.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QuerySchema.rootQueryType).selections(RecommendedListingsQuery.recommendedListingsSelections).build()
    }

    /**
     * Passes this instance to TripInputAdapter so that it can read tripId and the Optional
     * properties; withDefaults is passed on unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        TripInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    companion object RecommendedQueryDocument {
        fun document(): String {
            // Each $ is escaped as \$ so that Kotlin does not treat the GraphQL variables as
            // string templates. getRecommendedListings is aliased to recommendations, which is the
            // field name Data uses.
            return "query RecommendedQuery(\$tripId: UUID!, \$coordinates: CoordinatesInput, \$detailedListingProperties: Boolean! = false , \$offerExperimentVariant: String = null ) { recommendations: getRecommendedListings(tripId: \$tripId) { similarity listing { __typename ...ListingProperties } } }  fragment ListingProperties on Listing { dealerVehicleUrl buyerMessageThreadId @include(if: \$detailedListingProperties) goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice p2pMessagingEnabled userIsSeller inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName @include(if: \$detailedListingProperties) dealerCertificationText @include(if: \$detailedListingProperties) dealerCertificationUri @include(if: \$detailedListingProperties) leadBoxStockPhotoUrl @include(if: \$detailedListingProperties) logoUrl @include(if: \$detailedListingProperties) manufacturerProgramSiteUrl @include(if: \$detailedListingProperties) maximumAgeMileage @include(if: \$detailedListingProperties) powertrainWarranty @include(if: \$detailedListingProperties) programLink @include(if: \$detailedListingProperties) primaryLinkText @include(if: \$detailedListingProperties) primaryLinkUrl @include(if: \$detailedListingProperties) roadsideAssistance @include(if: \$detailedListingProperties) secondaryLinkText @include(if: \$detailedListingProperties) secondaryLinkUrl @include(if: \$detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText @include(if: \$detailedListingProperties) tertiaryLinkUrl @include(if: \$detailedListingProperties) thirdPartyClickTag @include(if: \$detailedListingProperties) thirdPartyImpressionTag @include(if: \$detailedListingProperties) warrantyTerms @include(if: \$detailedListingProperties) slogan @include(if: \$detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: \$coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType @include(if: \$detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb @include(if: \$detailedListingProperties) detailsLinkText @include(if: \$detailedListingProperties) detailsLinkUrl @include(if: \$detailedListingProperties) modelYear @include(if: \$detailedListingProperties) { leftFacingStockPhoto { url } } name @include(if: \$detailedListingProperties) slug @include(if: \$detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews @include(if: \$detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl @include(if: \$detailedListingProperties) leadBoxStockPhotoUrl @include(if: \$detailedListingProperties) appendZipCodeToDeeplink @include(if: \$detailedListingProperties) displayLogoAsLinkModule @include(if: \$detailedListingProperties) } vehicleHistoryReportDisplay @include(if: \$detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay @include(if: \$detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs @include(if: \$detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: \$coordinates) state zipCode } } } privateSellerOfferModule(offerExperimentVariant: \$offerExperimentVariant) { title description tutorialTitle tutorialUrl bulletPoints thirdPartySlogan makeAnOfferButtonText makeAnOfferButtonUrl } }"
        }
    }

    data class Recommendation(
        val similarity: Double?,
        val listing: Listing?
    )

    /**
     * The list itself is never null, but any of its elements may be null.
     */
    data class Data(
        val recommendations: List<Recommendation?>
    ) : Query.Data

    /**
     * __typename names the concrete GraphQL type of the listing. listingProperties holds the
     * fields selected through the ListingProperties fragment.
     */
    data class Listing(
        val __typename: String,
        val listingProperties: ListingProperties
    )
}
