/*
 * Backs a screen for editing one search refinement and keeps its option selections in step with
 * RefinementsRepository; the refinement is looked up by refinementId when the view model is built.
 * User actions arrive as option toggles, first- or second-list picks, or slider values. Each one
 * changes the isSelected flags on the shared group's options, and most paths then push the whole
 * group back through selectRefinement. Slider values pass through a debounced StateFlow before
 * being matched to a range option. countLiveData recomputes matchingCount on every option click
 * and every new refinement payload, and the other getters derive labels, option lists and slider
 * bounds from the group's concrete subtype.
 */
package com.torsavex.android.ui.refinements

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import com.torsavex.android.listingsearch.repository.RefinementsStore
import app.graphql.operations.RefinementsQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import result.ApiResult

class RefinementOptionsSelectionViewModel(
    private val refinementRepository: RefinementsRepository,
    private val searchLocationRepository: RefinementsStore,
    private val resources: Resources,
    private val refinementId: RefinementId
) : ViewModel() {

    // latest refinement data, used for the total count
    private val selectedRangeLiveData =
        refinementRepository.refinementData
            .map { (it as ApiResult<*>).success?.data as RefinementsQuery.RefinementData? }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Construction throws IllegalStateException when the repository has no refinement for
     * refinementId, so every later getter can rely on a non-null group. The options it holds are
     * the repository's own objects, and mutating their isSelected flags is how selections are
     * recorded.
     */
    private val refinementGroup = checkNotNull(refinementRepository.findRefinement(refinementId))

    /**
     * Holds only the last clicked option; it is used purely as a signal to recompute the count,
     * never read for its value.
     */
    private val optionClicks = MutableLiveData<RefinementOption>()
    /**
     * Emits a fresh matchingCount when either source changes. MediatorLiveData only observes its
     * sources while it has an active observer, so the count is not updated in the background.
     */
    val countLiveData =
        MediatorLiveData<Int>().apply {
            addSource(optionClicks) { value = matchingCount }
            addSource(selectedRangeLiveData) { value = matchingCount }
        }

    /**
     * Starts as null so the filterNotNull below drops the initial value. StateFlow also skips a
     * value equal to the current one, so setting the same slider position twice triggers no second
     * update.
     */
    private val sliderValueFlow = MutableStateFlow<Float?>(null)

    /**
     * Runs for the view model's lifetime. After 250 ms with no new slider value, the last value
     * selects the matching range option and notifies the repository.
     */
    init {
        sliderValueFlow
            .filterNotNull()
            .debounce(MS_DEBOUNCE)
            .onEach {
                // keep the value only at or past the boundary of the range
                val valueString = it.takeIf { value ->
                    when (refinementId) {
                        // EV charge time counts as unrestricted at or below rangeStart, while
                        // other ranges count as unrestricted at or above rangeEnd. For example,
                        // with rangeEnd 200, the value 200.0 becomes "200", and 150.0 becomes
                        // null, which leaves no option selected.
                        RefinementId.EV_CHARGE_TIME_HOURS_240V -> value <= rangeStart
                        else -> value >= rangeEnd
                    }
                }?.toInt()?.toString()
                val refinementGroup = refinementGroup
                if (refinementGroup is RangeRefinement) {
                    // Compares option values as strings, so only an option whose value is exactly
                    // the truncated integer text gets selected; all others are cleared.
                    refinementGroup.options.forEach { it.isSelected = (it.value == valueString) }
                }

                notifyRepositoryChanged()
            }
            .launchIn(viewModelScope)
    }

    fun isMakeRefinement() =
        refinementId == RefinementId.MAKE

    fun setSliderValue(value: Float) {
        sliderValueFlow.value = value
    }

    /**
     * Single-selects within the first list of a dual-list group. For any other group type, it
     * still notifies the repository without changing anything.
     */
    fun selectOptionInFirstGroup(refinementOption: RefinementOption) {
        val refinementGroup = refinementGroup
        if (refinementGroup is DualListRangeRefinement) {
            refinementGroup.firstOptions.forEach {
                it.isSelected = (it == refinementOption)
            }
        }

        notifyRepositoryChanged()
    }

    fun selectOptionInSecondGroup(refinementOption: RefinementOption) {
        val refinementGroup = refinementGroup
        if (refinementGroup is DualListRangeRefinement) {
            refinementGroup.secondOptions.forEach { it.isSelected = (it == refinementOption) }
        }

        notifyRepositoryChanged()
    }

    /**
     * The when takes the first matching branch, so branch order decides how a group that matches
     * several of these types is handled. Stock type and range groups are single-select and options
     * groups toggle, but only the stock type branch pushes the change to the repository here.
     */
    fun toggleOption(refinementOption: RefinementOption) {
        val refinementGroup = refinementGroup
        when(refinementGroup) {
            is StockTypeRefinement -> {
                refinementGroup.options.forEach { option ->
                    option.isSelected = (option == refinementOption)
                }
                notifyRepositoryChanged()
            }
            is RangeRefinementBase -> {
                refinementGroup.options.forEach { option ->
                    option.isSelected = (option == refinementOption)
                }
            }
            is OptionsRefinement -> {
                refinementOption.isSelected = !refinementOption.isSelected
            }
            else -> {}
        }

        // Setting this triggers countLiveData to recompute the count, whichever branch ran above.
        optionClicks.value = refinementOption
    }

    fun isLocationMissing() =
        !searchLocationRepository.isEnabled()

    fun isRangeGroup() =
        refinementGroup is RangeRefinement

    fun isDualListGroup() =
        refinementGroup is DualListRangeRefinement

    fun notifyRepositoryChanged() {
        refinementRepository.selectRefinement(refinementGroup)
    }

    /**
     * The elvis runs only when the cast fails, because apply returns its non-null receiver.
     * Dual-list groups clear both lists, and every other group clears its options.
     */
    fun clearSelections() {
        (refinementGroup as? DualListRangeRefinement)?.apply {
            firstOptions.forEach { it.isSelected = false }
            secondOptions.forEach { it.isSelected = false }
        } ?: refinementGroup.options.forEach {it.isSelected = false }

        notifyRepositoryChanged()
    }

    /**
     * This and the other range getters throw IllegalStateException when the group is not a
     * RangeRefinement or the field is null, so callers should check isRangeGroup first.
     */
    val pluralUnit: String
        get() = checkNotNull((refinementGroup as? RangeRefinement)?.unit)

    private val rangeStart: Float
        get() = checkNotNull((refinementGroup as? RangeRefinement)?.minValue?.toFloat())

    private val rangeEnd: Float
        get() = checkNotNull((refinementGroup as? RangeRefinement)?.maxValue?.toFloat())

    /**
     * Without a stored selection, the slider starts at its unrestricted end: minSelectableValue
     * for MIN and maxSelectableValue for MAX. Any other selection type throws.
     */
    val selectedValue: Float
        get() = (refinementGroup as? RangeRefinement)?.selectedValue?.toFloat()
            ?: when (selectionType) {
                RangeSelectionType.MIN -> minSelectableValue
                RangeSelectionType.MAX -> maxSelectableValue
                else -> error("unsupported selection type: $selectionType")
            }

    val selectionType: RangeSelectionType
        get() = checkNotNull((refinementGroup as? RangeRefinement)?.selectionType)

    /**
     * For a non-EV range with rangeStart 0, rangeEnd 500 and stepSize 50, this gives 0 and
     * minSelectableValue gives 450. For EV charge time the two ends are flipped and offset by one
     * step.
     */
    val maxSelectableValue: Float
        get() =
            when (refinementId) {
                RefinementId.EV_CHARGE_TIME_HOURS_240V -> rangeStart + stepSize
                else -> rangeStart
            }

    val minSelectableValue: Float
        get() =
            when (refinementId) {
                RefinementId.EV_CHARGE_TIME_HOURS_240V -> rangeEnd
                else -> rangeEnd - stepSize
            }

    val rangeSelectionType: RangeSelectionType
        get() = (refinementGroup as? RangeRefinement)?.selectionType
            ?: throw IllegalStateException("Required value was null.")

    /**
     * The step comes from the group's selectedIndex field, and it throws when that is null or the
     * group is not a RangeRefinement.
     */
    val stepSize: Float
        get() = (refinementGroup as? RangeRefinement)?.selectedIndex?.toFloat() ?: throw IllegalStateException("Required value was null.")

    val singularUnit: String
        get() = checkNotNull((refinementGroup as? RangeRefinement)?.unitSingular)

    /**
     * toInt truncates, so 3.7 becomes "3" plus the plural unit. A value of exactly 1 uses the
     * singular unit, and the selectable end for the selection type shows "All".
     */
    fun formatValueLabel(value: Float): String {
       return when(selectionType) {
            // Cast the slider value to int
            RangeSelectionType.MAX -> if (value == maxSelectableValue) "All" else if (value == 1f) "1 $singularUnit" else "${value.toInt()} $pluralUnit"
            RangeSelectionType.MIN -> if (value == minSelectableValue) "All" else if (value == 1f) "1 $singularUnit" else "${value.toInt()} $pluralUnit"
            else -> error("unsupported selection type: $selectionType")
        }
    }

    /**
     * The when is used as a value and has no else branch, so every RefinementId needs a label here
     * for the code to compile.
     */
    val refinementLabel
        get() =
            when (refinementId) {
                RefinementId.CAB_TYPE -> "Cab type"
                RefinementId.CONVENIENCE_FEATURE -> "Convenience"
                RefinementId.CYLINDER_COUNT -> "Cylinders"
                RefinementId.DEAL_RATING -> "Deal ratings"
                RefinementId.DISTANCE -> "Search within"
                RefinementId.DOOR_COUNT -> "Door count"
                RefinementId.DRIVETRAIN -> "Drivetrain"
                RefinementId.ENTERTAINMENT_FEATURE -> "Entertainment"
                RefinementId.EV_CHARGE_TIME_HOURS_240V -> "EV charge time"
                RefinementId.EV_RANGE_MILES -> "EV range"
                RefinementId.EXTERIOR_COLOR -> "Exterior color"
                RefinementId.EXTERIOR_FEATURE -> "Exterior"
                RefinementId.FUEL_TYPE -> "Fuel type"
                RefinementId.INTERIOR_COLOR -> "Interior color"
                RefinementId.MAKE -> "Make"
                RefinementId.MODEL -> "Model"
                RefinementId.MILEAGE -> "Mileage"
                RefinementId.SELLER_TYPE -> "Seller type"
                RefinementId.SEATING_FEATURE -> "Seating"
                RefinementId.SAFETY_FEATURE -> "Safety"
                RefinementId.STOCK_TYPE -> "Condition"
                RefinementId.PRICE_MIN -> "Min price"
                RefinementId.PRICE_MAX -> "Max price"
                RefinementId.PRICE -> "Price"
                RefinementId.TRANSMISSION -> "Transmission"
                RefinementId.TRIM -> "Trim"
                RefinementId.YEAR -> "Year"
                RefinementId.YEAR_MAX -> "Newest year"
                RefinementId.YEAR_MIN -> "Oldest year"
                RefinementId.BODY_STYLE -> "Body style"
            }

    val placeholderText
        get() =
            when (refinementGroup) {
                is YearRefinement -> resources.getString(ResourceIdsPrimary.year_placeholder)
                is PriceRefinement -> resources.getString(ResourceIdsPrimary.price_placeholder)
                else -> ""
            }

    /**
     * Returns the second list of a year or price group. When a max option is selected, only values
     * up to it are kept. A value that is not numeric makes toInt throw NumberFormatException, and
     * other group types get an empty list.
     */
    val optionsUpToMax: List<RefinementOption>
        get() =
            when (refinementGroup) {
                is YearRefinement -> {
                    val yearRange = (refinementGroup as? YearRefinement)?.selectedMaxOption?.value
                    if (yearRange == null) {
                        (refinementGroup as? YearRefinement)?.secondOptions!!
                    } else {
                        (refinementGroup as? YearRefinement)?.secondOptions?.filter {
                            // The year branch converts both sides with toInt before comparing.
                            it.value.toInt() <= yearRange.toInt()
                        }!!
                    }
                }

                is PriceRefinement -> {
                    val priceToMax = (refinementGroup as? PriceRefinement)?.selectedMaxOption?.value
                    if (priceToMax == null) {
                        (refinementGroup as? PriceRefinement)?.secondOptions!!
                    } else {
                        (refinementGroup as? PriceRefinement)?.secondOptions?.filter {
                            it.value.toInt() <= priceToMax
                        }?: emptyList()
                    }
                }

                else -> emptyList()
            }

    val emptyStateText
        get() =
            when (refinementGroup) {
                is YearRefinement -> resources.getString(ResourceIdsPrimary.year_empty_state)
                is PriceRefinement -> resources.getString(ResourceIdsPrimary.price_empty_state)
                else -> ""
            }

    /**
     * Mirrors optionsUpToMax on the first list, keeping values at or above the selected min
     * option.
     */
    val optionsFromMin: List<RefinementOption>
        get() =
             when (refinementGroup) {
                is YearRefinement -> {
                    val yearRange = (refinementGroup as? YearRefinement)?.selectedMinOption?.value
                    if (yearRange == null) {
                        (refinementGroup as? YearRefinement)?.firstOptions!!
                    } else {
                        (refinementGroup as? YearRefinement)?.firstOptions?.filter {
                            it.value.toInt() >= yearRange.toInt()
                        }!!
                    }
                }

                is PriceRefinement -> {
                    val priceRange = (refinementGroup as? PriceRefinement)?.selectedMinOption?.value
                    if (priceRange == null) {
                        (refinementGroup as? PriceRefinement)?.firstOptions!!
                    } else {
                        (refinementGroup as? PriceRefinement)?.firstOptions?.filter {
                            it.value.toInt() >= priceRange
                        }?: emptyList()
                    }
                }

                else -> emptyList()
            }

    /**
     * Shows the selected option's name, or the default label resource when none is selected.
     * Groups other than year and price return null.
     */
    val minLabel: String?
        get() =
            when (refinementGroup) {
                is YearRefinement -> (refinementGroup as? YearRefinement)?.selectedMinOption?.name ?: resources.getString(ResourceIdsPrimary.year_default_label)
                is PriceRefinement -> (refinementGroup as? PriceRefinement)?.selectedMinOption?.name ?: resources.getString(ResourceIdsPrimary.price_default_label)
                else -> null
            }

    val maxLabel: String?
        get() =
            when (refinementGroup) {
                is YearRefinement -> (refinementGroup as? YearRefinement)?.selectedMaxOption?.name ?: resources.getString(ResourceIdsPrimary.year_default_label)
                is PriceRefinement -> (refinementGroup as? PriceRefinement)?.selectedMaxOption?.name ?: resources.getString(ResourceIdsPrimary.price_default_label)
                else -> null
            }

    val currentGroup: BaseRefinement
        get() = refinementGroup

    /**
     * Reads the repository parcel's current value at call time, so it is not observed.
     */
    val searchFilter: SearchFilterParcel?
        get() = refinementRepository.getSearchFilterParcel().value

    /**
     * Only make and model have a title resource. The indent below is likewise 0 for those two and
     * 8 for every other refinement.
     */
    @get:StringRes
    val titleResId: Int?
        get() =
            when (refinementId) {
                RefinementId.MAKE -> ResourceIdsPrimary.make_title
                RefinementId.MODEL -> ResourceIdsPrimary.model_title
                else -> null
            }

    val indentLevel: Int
        get() =
            when (refinementId) {
                RefinementId.MAKE, RefinementId.MODEL -> 0
                else -> 8
            }

    /**
     * The result is capped by totalEntries from the latest payload. While no payload has arrived
     * the total is 0, so the count is 0 as well.
     */
    val matchingCount: Int
        get() {
            // how many exist overall?
            val totalCount = selectedRangeLiveData.value?.totalEntries ?: 0
            return minOf(
                when (val refinementGroup = refinementGroup) {
                    is RangeRefinementBase -> {
                        // A selected range option with a non-negative count supplies the figure;
                        // otherwise the count falls back to the total.
                        refinementGroup.options.firstOrNull { it.isSelected }?.count?.takeIf { it >= 0 }
                            ?: totalCount
                    }
                    is OptionsRefinement -> {
                        val makesOptions = refinementRepository
                            .findRefinement(RefinementId.MAKE)
                            ?.options.orEmpty().filter { it.isSelected }

                        val modelsOptions = refinementRepository
                            .findRefinement(RefinementId.MODEL)
                            ?.options.orEmpty().filter { it.isSelected }

                        // A selected make is left out of the sum when a selected model names it
                        // through makeValue. Selected models are likewise left out when a selected
                        // trim names them through modelValue.
                        val modelsOptionsNames = modelsOptions.mapNotNull { it.makeValue }

                        val missingMakes = makesOptions.filter { make ->
                            modelsOptionsNames.contains(make.name)
                        }

                        // Selected makes are summed here with null counts treated as 0. Trace with
                        // Ford (300) and Honda (200) selected, Civic (makeValue Honda, count 80)
                        // selected and no trims: modelsCount is 300 and trimCount is 80.
                        val modelsCount = makesOptions.minus(missingMakes.toSet()).sumBy { option ->
                            option.count ?: 0
                        }
                        val trimOptions = refinementRepository
                            .findRefinement(RefinementId.TRIM)
                            ?.options.orEmpty().filter { it.isSelected }

                        val trimOptionsNames = trimOptions.mapNotNull { it.modelValue }

                        val missingTrims = modelsOptions.filter { model ->
                            trimOptionsNames.contains(model.name)
                        }

                        val trimCount = modelsOptions.minus(missingTrims.toSet()).sumBy { option ->
                            option.count ?: 0
                        }

                        val groupOptions = refinementGroup.options.filter { it.isSelected }

                        // With no option in this group selected, the group contributes the full
                        // total. Continuing the trace on the model group with a total of 1000,
                        // groupCount is 80 and the sum is 80 + 300 + 80 = 460, which stays under
                        // the cap.
                        val groupCount = if (groupOptions.isEmpty()) {
                            totalCount
                        } else {
                            groupOptions.sumBy { option ->
                                option.count ?: 0
                            }
                        }
                        groupCount + modelsCount + trimCount
                    }
                    else -> totalCount
                },
                totalCount
            )
        }

    private companion object {
        /**
         * Quiet period in milliseconds before a slider value is processed.
         */
        private const val MS_DEBOUNCE = 250L
    }
}
