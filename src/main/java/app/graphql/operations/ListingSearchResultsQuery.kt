/*
 * Describes one GraphQL query that fetches a page of vehicle listing search results, for the
 * Apollo runtime. The constructor properties are the query's variables. The runtime gets the query
 * text, operation name, id, response adapter and root selections from the overrides near the end
 * of the class, and the variables are written by an external adapter. The nested classes model the
 * response tree: Data holds ListingSearch, which holds counts, an echo of the paging values and
 * several lists. Each list element pairs a `__typename` with a shared fragment properties object.
 * All classes compare by value, so equal variables give equal queries and equal payloads give
 * equal responses.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.adapter.ListingSearchAdapter
import app.graphql.adapter.ListingSearchResultsVariablesAdapter
import app.graphql.adapter2.AnalyticsContextProperties
import app.graphql.adapter2.ListingProperties
import app.graphql.adapter2.SelectedSearchFilterProperties
import com.torsavex.android.apollo.type.CoordinatesInput
import app.graphql.input.QuerySchema
import app.graphql.input.SearchFilterInput
import app.query.ListingSearchQuery

/**
 * The query text gives defaults for most variables: false for the three Boolean flags and null for
 * offerExperimentVariant and tripId. It gives none for coordinates. Whether an absent Optional is
 * written at all is up to ListingSearchResultsVariablesAdapter.writeFilter. Only filter is
 * required, matching `SearchFilterInput!` in the query text.
 */
class ListingSearchResultsQuery(
	val filter: SearchFilterInput,
	val coordinates: Optional<CoordinatesInput?> = Optional.absent(),
	val detailedListingProperties: Optional<Boolean> = Optional.absent(),
	val newFilterScreenEnabled: Optional<Boolean> = Optional.absent(),
	val offerExperimentVariant: Optional<String?> = Optional.absent(),
	val tripId: Optional<String?> = Optional.absent(),
	val includeISAEntries: Optional<Boolean> = Optional.absent()
) : Query<ListingSearchResultsQuery.Data> {
	/**
	 * Root of the response; listingSearch is nullable because the `listingSearch` field in the
	 * query text can come back null.
	 */
	class Data(
		val listingSearch: ListingSearch?
	) : Query.Data {

		/**
		 * Equality depends on listingSearch alone, since it is the only field.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false

			if (listingSearch != other.listingSearch) return false

			return true
		}

		override fun hashCode(): Int {
			// A null listingSearch hashes to 0, so two empty Data objects share a hash and are
			// also equal.
			var result = listingSearch?.hashCode() ?: 0
			return result
		}

		override fun toString(): String = "Data(listingSearch=$listingSearch)"
	}

	/**
	 * Mirrors the `listingSearch` selection. `premier` and `listing` are aliases for
	 * `premierEntries` and `entries`. selectedSearchFilters is only requested when
	 * newFilterScreenEnabled is true, and inventoryAdEntries only when includeISAEntries is true.
	 * List elements are nullable, so code that reads them must skip null entries.
	 */
	class ListingSearch(
		val totalEntries: Int?,
		val totalPages: Int?,
		val searchInstanceId: String?,
		val appliedFilterCriteria: String?,
		val premier: List<Premier?>?,
		val listing: List<Listing?>?,
		val searchFilter: SearchFilter?,
		val selectedSearchFilters: List<SelectedSearchFilter?>?,
		val inventoryAdEntries: List<InventoryAdEntry?>?
	) {

		/**
		 * Lists compare element by element in order, so the same listings in a different order
		 * make two ListingSearch objects unequal.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ListingSearch) return false

			if (totalEntries != other.totalEntries) return false
			if (totalPages != other.totalPages) return false
			if (searchInstanceId != other.searchInstanceId) return false
			if (appliedFilterCriteria != other.appliedFilterCriteria) return false
			if (premier != other.premier) return false
			if (listing != other.listing) return false
			if (searchFilter != other.searchFilter) return false
			if (selectedSearchFilters != other.selectedSearchFilters) return false
			if (inventoryAdEntries != other.inventoryAdEntries) return false

			return true
		}

		override fun hashCode(): Int {
			// Nullable Int fields are used as their own hash, with null mapped to 0; each later
			// field multiplies the running value by 31, and Int overflow simply wraps.
			var result = totalEntries ?: 0
			result = 31 * result + (totalPages ?: 0)
			result = 31 * result + (searchInstanceId?.hashCode() ?: 0)
			result = 31 * result + (appliedFilterCriteria?.hashCode() ?: 0)
			result = 31 * result + (premier?.hashCode() ?: 0)
			result = 31 * result + (listing?.hashCode() ?: 0)
			result = 31 * result + (searchFilter?.hashCode() ?: 0)
			result = 31 * result + (selectedSearchFilters?.hashCode() ?: 0)
			result = 31 * result + (inventoryAdEntries?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String =
			"ListingSearch(" +
					"totalEntries=$totalEntries, " +
					"totalPages=$totalPages, " +
					"searchInstanceId=$searchInstanceId, " +
					"appliedFilterCriteria=$appliedFilterCriteria, " +
					"premier=$premier, " +
					"listing=$listing, " +
					"searchFilter=$searchFilter, " +
					"selectedSearchFilters=$selectedSearchFilters, " +
					"inventoryAdEntries=$inventoryAdEntries" +
					")"
	}

	class Premier(
		val __typename: String,
		val listingProperties: ListingProperties
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Premier) return false

			if (__typename != other.__typename) return false
			if (listingProperties != other.listingProperties) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (listingProperties.hashCode())
			return result
		}

		override fun toString(): String =
			"Premier(" +
					"__typename=$__typename, " +
					"listingProperties=$listingProperties" +
					")"
	}

	/**
	 * One entry of the `entries` list, aliased to `listing`. It carries the same ListingProperties
	 * fragment as Premier and Entry.
	 */
	class Listing(
		val __typename: String,
		val listingProperties: ListingProperties
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Listing) return false

			if (__typename != other.__typename) return false
			if (listingProperties != other.listingProperties) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (listingProperties.hashCode())
			return result
		}

		override fun toString(): String =
			"Listing(" +
					"__typename=$__typename, " +
					"listingProperties=$listingProperties" +
					")"
	}

	/**
	 * Paging values echoed back by the server, separate from the SearchFilterInput that was sent.
	 */
	class SearchFilter(
		val page: Int?,
		val pageSize: Int?
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is SearchFilter) return false

			if (page != other.page) return false
			if (pageSize != other.pageSize) return false

			return true
		}

		override fun hashCode(): Int {
			// Example: page = 2 and pageSize = 20 give 2 × 31 + 20 = 82. Both null give 0.
			var result = page ?: 0
			result = 31 * result + (pageSize ?: 0)
			return result
		}

		override fun toString(): String = "SearchFilter(page=$page, pageSize=$pageSize)"
	}

	/**
	 * Present only when newFilterScreenEnabled was true. The fragment supplies enabled, filter,
	 * radiusMiles, value, values and zipCode.
	 */
	class SelectedSearchFilter(
		val __typename: String,
		val selectedSearchFilterProperties: SelectedSearchFilterProperties
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is SelectedSearchFilter) return false

			if (__typename != other.__typename) return false
			if (selectedSearchFilterProperties != other.selectedSearchFilterProperties) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (selectedSearchFilterProperties.hashCode())
			return result
		}

		override fun toString(): String =
			"SelectedSearchFilter(" +
					"__typename=$__typename, " +
					"selectedSearchFilterProperties=$selectedSearchFilterProperties" +
					")"
	}

	/**
	 * Requested only when includeISAEntries is true. entry is non-null, while bid,
	 * analyticsContext and deeplinkParams may each be missing.
	 */
	class InventoryAdEntry(
		val bid: Double?,
		val analyticsContext: AnalyticsContext?,
		val entry: Entry,
		val deeplinkParams: String?
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is InventoryAdEntry) return false

			if (bid != other.bid) return false
			if (analyticsContext != other.analyticsContext) return false
			if (entry != other.entry) return false
			if (deeplinkParams != other.deeplinkParams) return false

			return true
		}

		override fun hashCode(): Int {
			// A null bid starts the hash at 0. entry is never null, so its hash is always
			// included.
			var result = bid?.hashCode() ?: 0
			result = 31 * result + (analyticsContext?.hashCode() ?: 0)
			result = 31 * result + (entry.hashCode())
			result = 31 * result + (deeplinkParams?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String =
			"InventoryAdEntry(" +
					"bid=$bid, " +
					"analyticsContext=$analyticsContext, " +
					"entry=$entry, " +
					"deeplinkParams=$deeplinkParams" +
					")"
	}

	/**
	 * Wraps the AnalyticsContextProperties fragment, which selects `context` and `fingerprint`.
	 */
	class AnalyticsContext(
		val __typename: String,
		val analyticsContextProperties: AnalyticsContextProperties
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is AnalyticsContext) return false

			if (__typename != other.__typename) return false
			if (analyticsContextProperties != other.analyticsContextProperties) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (analyticsContextProperties.hashCode())
			return result
		}

		override fun toString(): String =
			"AnalyticsContext(" +
					"__typename=$__typename, " +
					"analyticsContextProperties=$analyticsContextProperties" +
					")"
	}

	/**
	 * The listing carried by an inventory ad entry. It uses the same ListingProperties fragment as
	 * Premier and Listing, so changing that fragment changes all three.
	 */
	class Entry(
		val __typename: String,
		val listingProperties: ListingProperties
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Entry) return false

			if (__typename != other.__typename) return false
			if (listingProperties != other.listingProperties) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + (listingProperties.hashCode())
			return result
		}

		override fun toString(): String =
			"Entry(" +
					"__typename=$__typename, " +
					"listingProperties=$listingProperties" +
					")"
	}

	/**
	 * Constant identifier for this operation. Equality and hashing below do not use it.
	 */
	override fun id(): String = "066f72ff3409e1b8863a2d6b388f35a04f96fa47506a617d1998d201d757f88e"

	/**
	 * Must match the operation name in the query text (`query ListingSearchResults`).
	 */
	override fun name(): String = "ListingSearchResults"

	/**
	 * Delegates to the companion's query(), so the text can also be read without building an
	 * instance.
	 */
	override fun document(): String = query()

	/**
	 * The response adapter is wrapped with Apollo's obj() so that it reads the `data` JSON object
	 * into Data.
	 */
	override fun adapter(): Adapter<Data> = ListingSearchAdapter.obj()

	/**
	 * The root is a field named "data" of the schema's root query type. Its selections come from
	 * ListingSearchQuery.listingSearchSelections and need to describe the same fields as the query
	 * text.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
		.selections(ListingSearchQuery.listingSearchSelections)
		.build()

	/**
	 * All variable writing, including how withDefaults and absent Optionals are treated, is left
	 * to ListingSearchResultsVariablesAdapter.writeFilter.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
		ListingSearchResultsVariablesAdapter.writeFilter(writer, this, customScalarAdapters, withDefaults)
	}

	/**
	 * All seven variables take part, so two queries that differ only in tripId or a flag count as
	 * different. Apollo's Optional tells an absent value apart from a present null, so those are
	 * not equal either.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ListingSearchResultsQuery) return false

		if (filter != other.filter) return false
		if (coordinates != other.coordinates) return false
		if (detailedListingProperties != other.detailedListingProperties) return false
		if (newFilterScreenEnabled != other.newFilterScreenEnabled) return false
		if (offerExperimentVariant != other.offerExperimentVariant) return false
		if (tripId != other.tripId) return false
		if (includeISAEntries != other.includeISAEntries) return false

		return true
	}

	override fun hashCode(): Int {
		// Combines the variables' hashes in declaration order with the 31 multiplier. Optional
		// fields are never null, so none of them needs a null guard.
		var result = filter.hashCode()
		result = 31 * result + (coordinates.hashCode())
		result = 31 * result + (detailedListingProperties.hashCode())
		result = 31 * result + (newFilterScreenEnabled.hashCode())
		result = 31 * result + (offerExperimentVariant.hashCode())
		result = 31 * result + (tripId.hashCode())
		result = 31 * result + (includeISAEntries.hashCode())
		return result
	}

	/**
	 * Prints every variable, including tripId and coordinates, so logging a query exposes them.
	 */
	override fun toString(): String =
		"ListingSearchResultsQuery(" +
				"filter=$filter, " +
				"coordinates=$coordinates, " +
				"detailedListingProperties=$detailedListingProperties, " +
				"newFilterScreenEnabled=$newFilterScreenEnabled, " +
				"offerExperimentVariant=$offerExperimentVariant, " +
				"tripId=$tripId, " +
				"includeISAEntries=$includeISAEntries" +
				")"

	/**
	 * Holds the query text so it is shared by every instance and not rebuilt per query.
	 */
	companion object {
		fun query(): String = "query ListingSearchResults(${'$'}filter: SearchFilterInput!, ${'$'}coordinates: CoordinatesInput, ${'$'}detailedListingProperties: Boolean! = false , ${'$'}newFilterScreenEnabled: Boolean! = false , ${'$'}offerExperimentVariant: String = null , ${'$'}tripId: String = null , ${'$'}includeISAEntries: Boolean! = false ) { listingSearch(filter: ${'$'}filter, tripId: ${'$'}tripId) { totalEntries totalPages searchInstanceId appliedFilterCriteria premier: premierEntries ${'@'}include(if: true) { __typename ...ListingProperties } listing: entries { __typename ...ListingProperties } searchFilter { page pageSize } selectedSearchFilters ${'@'}include(if: ${'$'}newFilterScreenEnabled) { __typename ...SelectedSearchFilterProperties } inventoryAdEntries ${'@'}include(if: ${'$'}includeISAEntries) { bid analyticsContext { __typename ...AnalyticsContextProperties } entry { __typename ...ListingProperties } deeplinkParams } } }  fragment ListingProperties on Listing { dealerVehicleUrl buyerMessageThreadId ${'@'}include(if: ${'$'}detailedListingProperties) goodThreshold greatThreshold id hotCar priceBadge predictedPriceDifference predictedPrice p2pMessagingEnabled userIsSeller inventory { evReportUrl epaBatteryRangeMiles batteryInsightsKeySpecs { toolTip { text title linkText articleUrl articleSlug } unit label value secondaryUnit secondaryValue } vin certifiedPreOwnedProgram { cpoProgramBrandName ${'@'}include(if: ${'$'}detailedListingProperties) dealerCertificationText ${'@'}include(if: ${'$'}detailedListingProperties) dealerCertificationUri ${'@'}include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl ${'@'}include(if: ${'$'}detailedListingProperties) logoUrl ${'@'}include(if: ${'$'}detailedListingProperties) manufacturerProgramSiteUrl ${'@'}include(if: ${'$'}detailedListingProperties) maximumAgeMileage ${'@'}include(if: ${'$'}detailedListingProperties) powertrainWarranty ${'@'}include(if: ${'$'}detailedListingProperties) programLink ${'@'}include(if: ${'$'}detailedListingProperties) primaryLinkText ${'@'}include(if: ${'$'}detailedListingProperties) primaryLinkUrl ${'@'}include(if: ${'$'}detailedListingProperties) roadsideAssistance ${'@'}include(if: ${'$'}detailedListingProperties) secondaryLinkText ${'@'}include(if: ${'$'}detailedListingProperties) secondaryLinkUrl ${'@'}include(if: ${'$'}detailedListingProperties) showUpdatedCpoLeadBox tertiaryLinkText ${'@'}include(if: ${'$'}detailedListingProperties) tertiaryLinkUrl ${'@'}include(if: ${'$'}detailedListingProperties) thirdPartyClickTag ${'@'}include(if: ${'$'}detailedListingProperties) thirdPartyImpressionTag ${'@'}include(if: ${'$'}detailedListingProperties) warrantyTerms ${'@'}include(if: ${'$'}detailedListingProperties) slogan ${'@'}include(if: ${'$'}detailedListingProperties) } displayDealer { customerId dealerraterAwardsBadgeUrl disclaimer homepageUrl id isVirtual logoUrl name status address { city country distanceInMiles(coordinates: ${'$'}coordinates) state streetAddress1 streetAddress2 zipCode geoPoint { coordinates { latitude longitude } srid } } dealerFeatures { deepLinking interactiveLeadForm } financing { lenderPrequalEnabled } hours { day department endAt startAt } phones { areaCode localNumber phoneType } reviews { averageRating customerId reviewCount } } inventoryDisplay { adDescription bodyStyle cabType ${'@'}include(if: ${'$'}detailedListingProperties) certifiedPreOwned cityMilesPerGallon combinedMilesPerGallon cylinderCount doorCount drivetrainDescription engineDescription exteriorColor financingEligible fuelType highwayMilesPerGallon homeDelivery interiorColor listPrice make mileage model modelYear msrp photoUrls priceDropInCents providedFeatures seatCount stockNumber stockType transmissionDescription trim videoUrls virtualAppointments features { convenience entertainment exterior safety seating } priceGraph { averageMarketPrice listingPrice } } modelYear { awards { blurb ${'@'}include(if: ${'$'}detailedListingProperties) detailsLinkText ${'@'}include(if: ${'$'}detailedListingProperties) detailsLinkUrl ${'@'}include(if: ${'$'}detailedListingProperties) modelYear ${'@'}include(if: ${'$'}detailedListingProperties) { leftFacingStockPhoto { url } } name ${'@'}include(if: ${'$'}detailedListingProperties) slug ${'@'}include(if: ${'$'}detailedListingProperties) yearTitleText } newVehicleInventoryProgramLinks { primaryLinkUrl primaryLinkText secondaryLinkUrl secondaryLinkText tertiaryLinkUrl tertiaryLinkText } reviews ${'@'}include(if: ${'$'}detailedListingProperties) { averageRating ratingsBreakdown { displayName value } reviewCount totalRecommended } } newVehicleInventoryProgram { name logoUrl ${'@'}include(if: ${'$'}detailedListingProperties) leadBoxStockPhotoUrl ${'@'}include(if: ${'$'}detailedListingProperties) appendZipCodeToDeeplink ${'@'}include(if: ${'$'}detailedListingProperties) displayLogoAsLinkModule ${'@'}include(if: ${'$'}detailedListingProperties) } vehicleHistoryReportDisplay ${'@'}include(if: ${'$'}detailedListingProperties) { noAccidents cleanTitle personalUse linkContent reportUrl reportSource oneOwner freeReport } priceHistoryDisplay ${'@'}include(if: ${'$'}detailedListingProperties) { defaultNumberOfRowsToDisplay listedDays priceDirection totalPriceChangeDisplay chartData { averageMarketPrice averageMarketRange { max min } dataPoints { x y } xAxisRange { max min } xAxisTicks { label value } yAxisRange { max min } yAxisTicks { label value } } priceHistory { description insertedAt listPrice listPriceDisplay } } keySpecs ${'@'}include(if: ${'$'}detailedListingProperties) { label toolTip { articleSlug articleUrl linkText text title } unit value secondaryUnit secondaryValue } } seller { id privateSeller { firstName lastNameInitial location { city distanceInMiles(coordinates: ${'$'}coordinates) state zipCode } } } privateSellerOfferModule(offerExperimentVariant: ${'$'}offerExperimentVariant) { title description tutorialTitle tutorialUrl bulletPoints thirdPartySlogan makeAnOfferButtonText makeAnOfferButtonUrl } }  fragment SelectedSearchFilterProperties on SelectedSearchFilter { enabled filter radiusMiles value values zipCode }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }"
	}

}
