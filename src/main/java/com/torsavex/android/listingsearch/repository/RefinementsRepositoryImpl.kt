/*
 * Keeps the search filter being edited in a StateFlow and saves every change to the filter store.
 * Each filter change or retry starts a new refinements fetch, whose loading, success or failure is
 * exposed as refinementData. Because transformLatest is used, a newer filter cancels a fetch still
 * on its way. The last successful answer's options, makes and models are kept so refinements can
 * be built on demand. Picks made on a refinement are written back into the filter, which starts
 * the next fetch. When a search area flow is given, its location changes are written into the
 * filter too.
 */
package com.torsavex.android.listingsearch.repository

import com.torsavex.android.listingsearch.api.RefinementsApi
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import app.graphql.operations.RefinementsQuery
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.apollo.type.SellerType
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.ui.refinements.BaseRefinement
import com.torsavex.android.ui.refinements.BodyStyleRefinement
import com.torsavex.android.ui.refinements.CabTypeRefinement
import com.torsavex.android.ui.refinements.ConvenienceFeatureRefinement
import com.torsavex.android.ui.refinements.CylinderCountRefinement
import com.torsavex.android.ui.refinements.DealRatingRefinement
import com.torsavex.android.ui.refinements.DoorCountRefinement
import com.torsavex.android.ui.refinements.DrivetrainRefinement
import com.torsavex.android.ui.refinements.EntertainmentFeatureRefinement
import com.torsavex.android.ui.refinements.ExteriorColorRefinement
import com.torsavex.android.ui.refinements.ExteriorFeatureRefinement
import com.torsavex.android.ui.refinements.FuelTypeRefinement
import com.torsavex.android.ui.refinements.InteriorColorRefinement
import com.torsavex.android.ui.refinements.MakeRefinement
import com.torsavex.android.ui.refinements.MileageRefinement
import com.torsavex.android.ui.refinements.ModelRefinement
import com.torsavex.android.ui.refinements.PriceRefinement
import com.torsavex.android.ui.refinements.Refinement
import com.torsavex.android.ui.refinements.SafetyFeatureRefinement
import com.torsavex.android.ui.refinements.SeatingFeatureRefinement
import com.torsavex.android.ui.refinements.SellerTypeRefinement
import com.torsavex.android.ui.refinements.StockTypeRefinement
import com.torsavex.android.ui.refinements.TransmissionRefinement
import com.torsavex.android.ui.refinements.TrimRefinement
import com.torsavex.android.ui.refinements.YearRefinement
import com.torsavex.android.ui.srp.model.OptionalBooleanSearchFilterProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.location.state.SearchRadius
import com.torsavex.android.listingsearch.legacy.AreaParcel
import result.ApiFailure
import result.ApiLoading
import result.ApiResult
import result.ApiSuccess
import result.NotInitialized
import search.parcel.toSearchParams

/**
 * The search filters being edited, stored through [searchFilterStore], and the refinement counts the
 * back-end gives for them: [refinementData] streams an ApiResult of RefinementsQuery.RefinementData.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RefinementsRepositoryImpl(
    private val refinementsApi: RefinementsApi,
    private val searchFilterStore: SearchFilterStore,
    scope: CoroutineScope,
    searchArea: Flow<*> = emptyFlow<Nothing>(),
    private val searchLocationRepository: SearchLocationRepository? = null,
) : RefinementsRepository {
    /**
     * Starts from the stored filters, so the first fetch uses them. A null value here is turned
     * into an empty filter by the combine below.
     */
    private val searchFilter = MutableStateFlow(searchFilterStore.loadFilters())
    /**
     * Only a trigger: bumping it re-runs the fetch with the same filter, which the StateFlow above
     * would otherwise not emit again.
     */
    private val retries = MutableStateFlow(0)
    /**
     * Set by cacheSearchFilterParcel and read by restoreCachedSearchFilterParcel.
     * resetSearchFlowAndClearCache drops it.
     */
    private var cachedSearchFilter: SearchFilterParcel? = null
    /**
     * Keyed by label name. updateSearch stores entries here and getRefinement reads them.
     */
    private val refinements = mutableMapOf<String, Refinement>()
    /**
     * Refinements the user has picked on. findRefinement returns these instead of newly built ones
     * until a parent pick, a reset or a restore drops them.
     */
    private val selectedRefinements = mutableMapOf<RefinementId, BaseRefinement>()
    /**
     * The filter of the last successful fetch. It is null until the first success, so the first
     * fetch always asks for makes and models.
     */
    private var lastFetched: SearchFilterParcel? = null
    // The makes come only with a fetch whose stock type or makes changed; later fetches keep these.
    private var stockTypeMakes: List<RefinementsQuery.StockTypeMake>? = null
    /**
     * Kept under the same rule as the makes: replaced only by an answer that carries models.
     */
    private var stockTypeModels: List<RefinementsQuery.StockTypeModel>? = null
    // The options of the last fetch that came back; a fetch on its way keeps them.
    private var searchOptions: RefinementsQuery.SearchOptions? = null

    /**
     * Eager sharing starts the fetch chain as soon as the repository is built. The value is
     * NotInitialized until the first ApiLoading, and each new filter or retry then emits
     * ApiLoading followed by the result.
     */
    override val refinementData: StateFlow<ApiResult<*>> =
        combine(searchFilter, retries) { filter, _ -> filter ?: SearchFilterParcel() }
            .transformLatest { filter ->
                emit(ApiLoading<Nothing>())
                // Makes and models are only asked for when the stock type or the makes changed since
                // the last fetch that came back (a newer filter cancels a fetch on its way).
                val previous = lastFetched
                // Changing from used to new stock, or adding a make, sets changed; changing only
                // the price leaves it false. Taxonomies compare as lists, so the same makes in
                // another order also count as changed.
                val changed = previous == null || previous.stockType != filter.stockType || previous.taxonomies != filter.taxonomies
                // State is stored only on success. A failure keeps lastFetched and the old makes
                // and models, so the next fetch compares against the last good filter.
                emit(refinementsApi.getRefinementData(filter.toSearchParams(), changed)
                    .onSuccess { data ->
                        lastFetched = filter
                        // Replaced on every success, even with null. A null value makes
                        // buildRefinement return null until a later answer brings options.
                        searchOptions = data.searchOptions
                        // Stored only when present, so an answer without makes keeps the earlier
                        // list.
                        data.searchOptions?.stockTypeMakes?.let { stockTypeMakes = it }
                        data.searchOptions?.stockTypeModels?.let { stockTypeModels = it }
                    }
                    .fold({ ApiSuccess(it) }, { ApiFailure(it) }))
            }
            .stateIn(scope, SharingStarted.Eagerly, NotInitialized)

    init {
        // The search location (a ZIP code's coordinates, or none) goes into the filter being edited,
        // so the counts and the search carry it.
        searchArea.onEach { area ->
            val coordinates = (area as? SearchRadius.Coordinates)?.searchCoordinates
            // Without coordinates there is only a ZIP code to drop, if the filter holds one; a lookup under way
            // changes nothing until it ends.
            if (area is SearchRadius.CoordinatesSearch || coordinates == null && searchFilter.value?.zipCode == null) return@onEach
            // The radius is kept and the coordinates become floats. Without coordinates, both
            // coordinates and the ZIP become null. For example, a 50-mile radius with a ZIP's
            // coordinates gives a 50-mile area at those coordinates, with that ZIP.
            edit { copy(area = AreaParcel.miles((area as SearchRadius).radiusMiles, coordinates?.latitude?.toFloat(), coordinates?.longitude?.toFloat()), zipCode = coordinates?.zipCode) }
        }.launchIn(scope)
    }

    /**
     * This is the only place searchFilter is set, so every edit is also saved to the store. A
     * value unequal to the current filter starts a new fetch.
     */
    override fun setSearchFilterParcel(searchFilterParcel: SearchFilterParcel) {
        searchFilter.value = searchFilterParcel
        searchFilterStore.saveFilters(searchFilterParcel)
    }

    override fun getSearchFilterParcel(): StateFlow<SearchFilterParcel?> = searchFilter.asStateFlow()

    override fun setOnlyWithPhotos(state: Boolean) = edit { copy(onlyWithPhotos = state) }

    override fun setKeywordQuery(keywordQuery: String?) = edit { copy(keyword = keywordQuery) }

    /**
     * Each property maps to one Boolean field of the filter. The when must be exhaustive, so a new
     * enum value needs its own branch here.
     */
    override fun setOptionalBoolean(param: OptionalBooleanSearchFilterProperty, state: Boolean) = edit {
        when (param) {
            OptionalBooleanSearchFilterProperty.HOME_DELIVERY -> copy(homeDelivery = state)
            OptionalBooleanSearchFilterProperty.VIRTUAL_APPOINTMENTS -> copy(virtualAppointments = state)
            OptionalBooleanSearchFilterProperty.NO_ACCIDENTS -> copy(noAccidents = state)
            OptionalBooleanSearchFilterProperty.CLEAN_TITLE -> copy(cleanTitle = state)
            OptionalBooleanSearchFilterProperty.ONE_OWNER -> copy(oneOwner = state)
            OptionalBooleanSearchFilterProperty.PERSONAL_USE -> copy(personalUse = state)
        }
    }

    /**
     * Only stores the refinement for getRefinement; it neither touches the filter nor starts a
     * fetch. A later refinement with the same label replaces the earlier one.
     */
    override fun updateSearch(refinement: Refinement) {
        refinements[refinement.label] = refinement
    }

    override fun resetSearchFlow(retainDealerId: Boolean) {
        // The dealer id survives only when asked for. The area and ZIP always survive, so a reset
        // keeps the search location.
        val dealerId = searchFilter.value?.dealerId?.takeIf { retainDealerId }
        refinements.clear()
        selectedRefinements.clear()
        // Writing the fresh filter saves it and starts a fetch. The cached filter is left in
        // place.
        setSearchFilterParcel(SearchFilterParcel(dealerId = dealerId, area = searchFilter.value?.area, zipCode = searchFilter.value?.zipCode))
    }

    /**
     * With the cache cleared first, a later restore does nothing.
     */
    override fun resetSearchFlowAndClearCache() {
        cachedSearchFilter = null
        resetSearchFlow(false)
    }

    /**
     * getValue throws NoSuchElementException for a label that updateSearch never stored.
     */
    override fun getRefinement(label: RefinementId): Refinement = refinements.getValue(label.name)

    /**
     * Adding one to retries re-runs the fetch with the unchanged filter.
     */
    override fun retryRefinements() = retries.update { it + 1 }

    override fun cacheSearchFilterParcel() {
        // Keeps a reference to the current value. The edits in this class replace the filter with
        // copies, so they leave the cached filter as it was.
        cachedSearchFilter = searchFilter.value
    }

    override fun restoreCachedSearchFilterParcel() {
        // Nothing happens when no filter is cached. Restoring drops the picked refinements so they
        // are rebuilt from the restored filter; refinements stored by updateSearch stay.
        cachedSearchFilter?.let {
            selectedRefinements.clear()
            setSearchFilterParcel(it)
        }
    }

    /**
     * Distance comes from the location repository, or is null when there is none. Any other id
     * gives the picked refinement first, or else one built from the last answer.
     */
    override fun findRefinement(refinementId: RefinementId): BaseRefinement? =
        if (refinementId == RefinementId.DISTANCE) searchLocationRepository?.distanceRefinement
        else selectedRefinements[refinementId] ?: buildRefinement(refinementId)

    override fun selectRefinement(refinement: BaseRefinement) {
        // The picks go into the filter, so the counts and the search follow them. Picks the same as
        // the filter's (for makes: as when the refinement was built or last written) change nothing.
        val filter = searchFilter.value ?: SearchFilterParcel()
        // Makes are written into the taxonomies here, not through withPicks. The picks are
        // compared with those the refinement remembers.
        if (refinement is MakeRefinement) {
            val picks = refinement.options.filter { it.isSelected }.map { it.value }
            // If Ford and Honda are recorded and the same two are still selected, the call returns
            // early. No models or trims are dropped, and the refinement is not stored.
            if (picks == refinement.selectedOptionsValueFromSearchParcel) return
            refinement.selectedOptionsValueFromSearchParcel = picks
            // A make still picked keeps its models and trims.
            val taxonomies = filter.taxonomies.orEmpty().filterNotNull()
            // For example, taxonomies [Ford/F-150, Honda] with picks [Ford, Toyota] become
            // [Ford/F-150, Toyota]: Honda is dropped and Toyota enters with no model.
            setSearchFilterParcel(filter.copy(taxonomies = picks.flatMap { make ->
                taxonomies.filter { it.make == make }.ifEmpty { listOf(TaxonomyParcel(make = make)) }
            }))
        } else {
            // A refinement that withPicks does not handle, or whose picks match the filter, writes
            // nothing and starts no fetch. It is still stored below.
            filter.withPicks(refinement)?.takeIf { it != filter }?.let(::setSearchFilterParcel)
        }
        // The models follow the makes, the trims the models: those built before are dropped.
        when (refinement.refinementId) {
            // Dropping these makes findRefinement build fresh ones from the new filter and the
            // latest answer.
            RefinementId.STOCK_TYPE -> selectedRefinements -= listOf(RefinementId.MAKE, RefinementId.MODEL, RefinementId.TRIM)
            RefinementId.MAKE -> selectedRefinements -= listOf(RefinementId.MODEL, RefinementId.TRIM)
            RefinementId.MODEL -> selectedRefinements -= RefinementId.TRIM
            else -> Unit
        }
        // Stored even when the filter did not change, so findRefinement returns this object with
        // its current selection.
        selectedRefinements[refinement.refinementId] = refinement
    }

    /**
     * A refinement built from the latest refinement data, with the current filter's picks selected.
     */
    private fun buildRefinement(refinementId: RefinementId): BaseRefinement? {
        // Null before the first successful answer, and also after an answer without options, so no
        // refinement can be built then.
        val options = searchOptions ?: return null
        val filter = searchFilter.value ?: SearchFilterParcel()
        val taxonomies = filter.taxonomies.orEmpty().filterNotNull()
        return when (refinementId) {
            // Each picked make is taken from the taxonomies once. For example, [Ford/F-150,
            // Ford/Ranger, Honda] gives [Ford, Honda].
            RefinementId.MAKE -> MakeRefinement(stockTypeMakes.orEmpty(), options.availableMakes.orEmpty(),
                taxonomies.mapNotNull { it.make }.distinct())
            // Models open once a make is picked, trims once a model is.
            RefinementId.MODEL -> ModelRefinement(stockTypeModels.orEmpty(), options.models.orEmpty(),
                taxonomies.mapNotNull { it.model }, taxonomies.isNotEmpty())
            // Trims open only when some taxonomy has a model. Picked trims are read from the
            // taxonomies that carry one.
            RefinementId.TRIM -> TrimRefinement(options.trims.orEmpty(), taxonomies.mapNotNull { it.trim },
                taxonomies.any { it.model != null })
            // Years and price buckets are passed twice, once for the minimum choices and once for
            // the maximum. Unset bounds are passed as null.
            RefinementId.YEAR -> YearRefinement(options.years.orEmpty(), options.years.orEmpty(),
                filter.yearMin?.toString(), filter.yearMax?.toString())
            RefinementId.PRICE -> PriceRefinement(options.priceBuckets.orEmpty(), options.priceBuckets.orEmpty(),
                filter.listPriceMin?.toString(), filter.listPriceMax?.toString())
            RefinementId.MILEAGE -> MileageRefinement(options.mileageBuckets.orEmpty(), filter.mileageMax?.toString())
            // The filter's stock type is matched by its raw value, or null when the filter has
            // none.
            RefinementId.STOCK_TYPE -> StockTypeRefinement(options.stockTypes.orEmpty(), filter.stockType?.rawValue)
            RefinementId.BODY_STYLE -> BodyStyleRefinement(options.bodyStyles.orEmpty(), filter.bodyStyleSlugs.orEmpty())
            // The last argument is true only when the answer has cab types.
            RefinementId.CAB_TYPE -> CabTypeRefinement(options.cabTypes.orEmpty(), filter.cabTypeSlugs.orEmpty(),
                !options.cabTypes.isNullOrEmpty())
            RefinementId.EXTERIOR_COLOR -> ExteriorColorRefinement(options.exteriorColors.orEmpty(), filter.exteriorColorSlugs.orEmpty())
            RefinementId.INTERIOR_COLOR -> InteriorColorRefinement(options.interiorColors.orEmpty(), filter.interiorColorSlugs.orEmpty())
            RefinementId.FUEL_TYPE -> FuelTypeRefinement(options.fuelTypes.orEmpty(), filter.fuelSlugs.orEmpty())
            RefinementId.TRANSMISSION -> TransmissionRefinement(options.transmissions.orEmpty(), filter.transmissionSlugs.orEmpty())
            RefinementId.DRIVETRAIN -> DrivetrainRefinement(options.drivetrains.orEmpty(), filter.drivetrainSlugs.orEmpty())
            // Counts are held as Ints while the options hold text, so the counts are turned into
            // strings to match.
            RefinementId.CYLINDER_COUNT -> CylinderCountRefinement(options.cylinders.orEmpty(),
                filter.cylinderCounts.orEmpty().map { it.toString() })
            RefinementId.DOOR_COUNT -> DoorCountRefinement(options.doorCounts.orEmpty(), filter.doorCounts.orEmpty().map { it.toString() })
            RefinementId.DEAL_RATING -> DealRatingRefinement(options.dealRatings.orEmpty(), filter.dealRatings.orEmpty())
            RefinementId.SELLER_TYPE -> SellerTypeRefinement(options.sellerTypes.orEmpty(),
                filter.sellerTypes.orEmpty().mapNotNull { it?.rawValue })
            RefinementId.CONVENIENCE_FEATURE -> ConvenienceFeatureRefinement(options.convenienceFeatures.orEmpty(), filter.convenienceSlugs.orEmpty())
            RefinementId.ENTERTAINMENT_FEATURE -> EntertainmentFeatureRefinement(options.entertainmentFeatures.orEmpty(),
                filter.entertainmentSlugs.orEmpty())
            RefinementId.EXTERIOR_FEATURE -> ExteriorFeatureRefinement(options.exteriorFeatures.orEmpty(), filter.exteriorFeatureSlugs.orEmpty())
            RefinementId.SAFETY_FEATURE -> SafetyFeatureRefinement(options.safetyFeatures.orEmpty(), filter.safetySlugs.orEmpty())
            RefinementId.SEATING_FEATURE -> SeatingFeatureRefinement(options.seatingFeatures.orEmpty(), filter.seatingSlugs.orEmpty())
            else -> null
        }
    }

    /**
     * The filter with the refinement's picks in their fields, or null for a refinement that has none.
     */
    private fun SearchFilterParcel.withPicks(refinement: BaseRefinement): SearchFilterParcel? {
        // The values of the selected options, used by the list refinements below.
        val picks = refinement.options.filter { it.isSelected }.map { it.value }
        val taxonomies = taxonomies.orEmpty().filterNotNull()
        return when (refinement) {
            is ModelRefinement -> {
                // Each picked make gets its picked models (a model keeps its trims), or stays alone.
                val models = refinement.selectedModels.flatMap { model ->
                    model.options.orEmpty().map { TaxonomyParcel(model.make.value, it.value) }
                }
                // Makes from the filter come first, then those of the picked models, each only
                // once.
                val makes = (taxonomies.mapNotNull { it.make } + models.mapNotNull { it.make }).distinct()
                // For example, [Ford/F-150/XLT, Honda] with picks Ford/[F-150, Ranger] give
                // [Ford/F-150/XLT, Ford/Ranger, Honda]. The F-150 keeps its trim, the Ranger
                // enters without one, and Honda, which has no picked model, stays as a make alone.
                copy(taxonomies = makes.flatMap { make ->
                    models.filter { it.make == make }.flatMap { model ->
                        taxonomies.filter { it.make == make && it.model == model.model && it.trim != null }.ifEmpty { listOf(model) }
                    }.ifEmpty { listOf(TaxonomyParcel(make)) }
                })
            }
            is TrimRefinement -> {
                // For example, picked trims Ford/F-150/[XLT, Lariat] give Ford/F-150/XLT and
                // Ford/F-150/Lariat.
                val trims = refinement.getSelectedTrims().flatMap { trim ->
                    trim.options.orEmpty().map { TaxonomyParcel(trim.make.value, trim.model.value, it.value) }
                }
                // Trims are cleared and duplicate make and model pairs are merged. Each pair then
                // takes its picked trims, or stays without one. For example, [Ford/F-150/XLT,
                // Honda/Civic] with the pick Ford/F-150/Lariat give [Ford/F-150/Lariat,
                // Honda/Civic].
                copy(taxonomies = taxonomies.map { it.copy(trim = null) }.distinct().flatMap { model ->
                    trims.filter { it.make == model.make && it.model == model.model }.ifEmpty { listOf(model) }
                })
            }
            is YearRefinement -> copy(yearMin = refinement.selectedMinOption?.value?.toInt(),
                yearMax = refinement.selectedMaxOption?.value?.toInt())
            is PriceRefinement -> copy(listPriceMin = refinement.selectedMinOption?.value,
                listPriceMax = refinement.selectedMaxOption?.value)
            is MileageRefinement -> copy(mileageMax = refinement.selectedOption?.value)
            is StockTypeRefinement -> copy(stockType = refinement.selectedOption?.let { StockType.safeValueOf(it.value.uppercase()) }
                ?: StockType.ALL)
            is BodyStyleRefinement -> copy(bodyStyleSlugs = picks)
            is CabTypeRefinement -> copy(cabTypeSlugs = picks)
            is ExteriorColorRefinement -> copy(exteriorColorSlugs = picks)
            is InteriorColorRefinement -> copy(interiorColorSlugs = picks)
            is FuelTypeRefinement -> copy(fuelSlugs = picks)
            is TransmissionRefinement -> copy(transmissionSlugs = picks)
            is DrivetrainRefinement -> copy(drivetrainSlugs = picks)
            is CylinderCountRefinement -> copy(cylinderCounts = picks.map(String::toInt))
            is DoorCountRefinement -> copy(doorCounts = picks.map(String::toInt))
            is DealRatingRefinement -> copy(dealRatings = picks)
            is SellerTypeRefinement -> copy(sellerTypes = picks.map(SellerType::safeValueOf))
            is ConvenienceFeatureRefinement -> copy(convenienceSlugs = picks).withFeatureSlugs()
            is EntertainmentFeatureRefinement -> copy(entertainmentSlugs = picks).withFeatureSlugs()
            is ExteriorFeatureRefinement -> copy(exteriorFeatureSlugs = picks).withFeatureSlugs()
            is SafetyFeatureRefinement -> copy(safetySlugs = picks).withFeatureSlugs()
            is SeatingFeatureRefinement -> copy(seatingSlugs = picks).withFeatureSlugs()
            else -> null
        }
    }

    // The search takes the features of all groups as one list.
    private fun SearchFilterParcel.withFeatureSlugs() = copy(featureSlugs =
        listOf(convenienceSlugs, entertainmentSlugs, exteriorFeatureSlugs, safetySlugs, seatingSlugs).flatMap { it.orEmpty() })

    /**
     * Applies the change to the current filter, or to an empty one when there is none, and writes
     * the result through setSearchFilterParcel.
     */
    private fun edit(change: SearchFilterParcel.() -> SearchFilterParcel) =
        setSearchFilterParcel((searchFilter.value ?: SearchFilterParcel()).change())
}
