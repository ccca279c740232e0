/*
 * Exposes the repository's refinement results as LiveData and turns each refinement's current
 * selection into summary text. refinementData is collected into one LiveData within
 * viewModelScope, and data, isSuccess and errors are each derived from it through the companion
 * helpers. isLoading comes from the search location instead: it is true while the search area is a
 * coordinates search. The remaining members read from or delegate straight to
 * RefinementsRepository, so filter resets and retries happen there.
 */
package com.torsavex.android.ui.refinements

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import app.graphql.operations.RefinementsQuery
import kotlinx.coroutines.flow.map
import app.location.state.SearchRadius
import org.koin.core.component.KoinComponent
import result.ApiResult

class RefinementsViewModel(
    private val resources: Resources,
    private val refinementsRepository: RefinementsRepository,
    searchLocationRepository: SearchLocationRepository
) : ViewModel(), KoinComponent {
    /**
     * asLiveData collects the flow only while there are active observers, using the ViewModel
     * scope's context. Until the first emission, every value mapped from this is unset.
     */
    private val refinements: LiveData<ApiResult<*>> = refinementsRepository.refinementData.map { it as ApiResult<*> }.asLiveData(viewModelScope.coroutineContext)
    /**
     * This has nothing to do with the refinements request; it is true exactly when the search area
     * is SearchRadius.CoordinatesSearch.
     */
    val isLoading: LiveData<Boolean> = searchLocationRepository.searchArea.map { it is SearchRadius.CoordinatesSearch }.asLiveData(viewModelScope.coroutineContext)
    /**
     * data is null both before the first result and when the result has no success.
     */
    val data: LiveData<RefinementsQuery.RefinementData?> = refinements.map { dataOf(it) }
    val isSuccess: LiveData<Boolean> = refinements.map { isSuccessState(it) }
    val errors: LiveData<Throwable?> = refinements.map { errorOf(it) }

    // Summary text of the current selection; lists show at most five entries.
    fun describeRefinement(refinement: BaseRefinement): String? {
        // Single-choice types return null when nothing is chosen, but multi-select types return an
        // empty string, because joinToString on an empty list yields "". Past five names,
        // joinToString appends "...". For example, six names A to F give "A, B, C, D, E, ...".
        return when (refinement) {
            is StockTypeRefinement -> (refinement.selectedOption?.name ?: resources.getString(
                R.string.stock_type_default))
            is YearRefinement -> {
                val minName = refinement.selectedMinOption?.name
                val maxName = refinement.selectedMaxOption?.name
                // The result is null only when both ends are unset. A missing end is filled with
                // the any-min or any-max string, so choosing just a maximum still produces a
                // range.
                if (minName != null || maxName != null) {
                    resources.getString(
                        R.string.year_range_format,
                        minName ?: resources.getString(R.string.year_any_min),
                        maxName ?: resources.getString(R.string.range_any_max)
                    )
                } else null
            }
            is PriceRefinement -> {
                // This uses the same one-sided fill as years, with its own price any-min text and
                // the shared any-max text.
                val minName = refinement.selectedMinOption?.name
                val maxName = refinement.selectedMaxOption?.name
                if (minName != null || maxName != null) {
                    resources.getString(R.string.price_range_format,
                        minName ?: resources.getString(R.string.price_any_min),
                        maxName ?: resources.getString(R.string.range_any_max)
                    )
                } else null
            }
            is MileageRefinement -> refinement.selectedOption?.name
            is DealRatingRefinement -> refinement.selectedDealRatings.joinToString(", ", limit = 5) { it.name }
            is BodyStyleRefinement -> refinement.selectedRefinements.joinToString(", ", limit = 5) { it.name }
            is CabTypeRefinement -> refinement.selectedRefinements.joinToString(", ", limit = 5) { it.name }
            is ExteriorColorRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is InteriorColorRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is TransmissionRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is DrivetrainRefinement -> refinement.selectedDrivetrains.joinToString(", ", limit = 5) { it.name }
            is CylinderCountRefinement -> refinement.selectedCylinders.joinToString(", ", limit = 5) { it.name }
            is FuelTypeRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is ConvenienceFeatureRefinement -> refinement.selectedConvenience.joinToString(", ", limit = 5) { it.name }
            is EntertainmentFeatureRefinement -> refinement.selectedEntertainmentFeatures.joinToString(", ", limit = 5) { it.name }
            is ExteriorFeatureRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is SafetyFeatureRefinement -> refinement.selectedSafetyFeatures.joinToString(", ", limit = 5) { it.name }
            is SeatingFeatureRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is DoorCountRefinement -> refinement.selectedDoorCounts.joinToString(", ", limit = 5) { it.name }
            is SellerTypeRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is MakeRefinement -> refinement.selectedOptions.joinToString(", ", limit = 5) { it.name }
            is ModelRefinement -> refinement.selectedModels
                .flatMap { it.options.orEmpty() }
                .joinToString(", ", limit = 5) { it.name }
            is TrimRefinement -> refinement.getSelectedTrims()
                .flatMap { it.options.orEmpty() }
                .joinToString(", ", limit = 5) { it.name }
            is RangeRefinement -> {
                // A selected value of 1 uses unitSingular. Any other value, including 0, uses the
                // plural unit, so 25 becomes "25 " followed by unit.
                val value = refinement.selectedValue
                when {
                    value == null -> null
                    value == 1 -> "1 ${refinement.unitSingular}"
                    else -> "$value ${refinement.unit}"
                }
            }
            else -> null
        }
    }
    /**
     * The repository's current parcel value is read on each access and is not observed.
     */
    val searchFilter: SearchFilterParcel?
        get() = refinementsRepository.getSearchFilterParcel().value

    fun refresh() = refinementsRepository.retryRefinements()
    fun setFiltersEnabled(enabled: Boolean) = refinementsRepository.resetSearchFlow(enabled)
    fun resetFilters() = refinementsRepository.resetSearchFlowAndClearCache()
    /**
     * This is also true when isLoading has no value yet, because a null value is not equal to
     * true.
     */
    val isNotLoading: Boolean
        get() = isLoading.value != true
    fun findRefinement(refinementId: RefinementId): BaseRefinement? = refinementsRepository.findRefinement(refinementId)
    /**
     * clearRefinements and resetFilters call the same repository method, so both reset the search
     * flow and clear the cache.
     */
    fun clearRefinements() = refinementsRepository.resetSearchFlowAndClearCache()
    companion object {
        // The result is null when the ApiResult carries no success. Otherwise the success data is
        // cast to RefinementData?.
        private fun dataOf(it: ApiResult<*>): RefinementsQuery.RefinementData? {
            return it.success?.data as RefinementsQuery.RefinementData?
        }

        // The result is null unless the ApiResult carries a failure.
        private fun errorOf(it: ApiResult<*>): Throwable? {
            return it.failure?.throwable
        }

        private fun isSuccessState(it: ApiResult<*>): Boolean {
            return it.isSuccess
        }
    }
}
