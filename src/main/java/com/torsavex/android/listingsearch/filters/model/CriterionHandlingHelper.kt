/*
 * Turns user filter edits into the map of selected search filter inputs, keyed by criterion id,
 * that the search sends. selectOption updates the on-screen option state for a tap and emits a
 * CriterionChange. applyCriterionChange sends most changes to a handler for their kind, rejects
 * location changes with an error, and resetCriterion returns a criterion to its default. Each
 * handler copies the incoming map, edits the copy through updateFilter, and passes the copy to the
 * caller's callback, so the caller's own map is left unchanged. updateFilter pulls a criterion's
 * entry out and puts back only a non-null result. Resetting a location criterion reads the default
 * radius from a feature flag, which is why it suspends.
 */
package com.torsavex.android.listingsearch.filters.model

import com.apollographql.apollo.api.Optional.Companion.present
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.SearchRadiusResult
import org.koin.core.context.GlobalContext

/**
 * Resolves the flag manager from the global Koin container, so Koin must be started before this
 * runs. The fetched flag is cast to SearchRadiusResult, and a flag of another type fails with
 * ClassCastException. Its value is then converted to Int to give the radius.
 */
internal suspend fun getDefaultRangeFromSplit(): Int {
    val featureFlagManager = GlobalContext.get().get<FeatureFlagManager>()
    val searchRadius = featureFlagManager.fetch(FeatureFlag.SEARCH_RADIUS) as SearchRadiusResult
    val value = searchRadius.value.toInt()

    return value
}

internal fun applyCriterionChange(
    filters: Map<String, SelectedSearchFilterInput>,
    change: CriterionChange,
    handleUpdatedFilters: (MutableMap<String, SelectedSearchFilterInput>) -> Unit
) {
    // Each change kind goes to its own handler. A LocationChange throws IllegalStateException, so
    // callers must route location edits elsewhere before reaching this call.
    when (change) {
        is MultiSelectChange -> applyMultiSelectChange(filters, change, handleUpdatedFilters)
        is SingleSelectChange -> applySingleSelectChange(filters, change, handleUpdatedFilters)
        is KeywordChange -> applyKeywordChange(filters, change, handleUpdatedFilters)
        is ToggleChange -> applyToggleChange(filters, change, handleUpdatedFilters)
        is MinMaxChange -> applyMinMaxChange(filters, change, handleUpdatedFilters)
        is LocationChange -> error("LocationChange should be handled separately")
    }
}

private fun applyKeywordChange(
        filters: Map<String, SelectedSearchFilterInput>,
        change: KeywordChange,
        handleUpdatedFilters: (MutableMap<String, SelectedSearchFilterInput>) -> Unit
) {
    // Empty keywords leave the criterion's entry removed, so clearing the text drops the filter.
    // Otherwise the keywords replace any earlier values.
    val updates = filters.toMutableMap()
    updates.updateFilter(change.criterion.id) {
        when {
            change.keywords.isNotEmpty() ->
                    it.copy(values = present(change.keywords.toList()))
            else -> null
        }
    }
    handleUpdatedFilters(updates)
}

private fun applyMinMaxChange(
        filters: Map<String, SelectedSearchFilterInput>,
        change: MinMaxChange,
        handleUpdatedFilters: (MutableMap<String, SelectedSearchFilterInput>) -> Unit
) {
    val updates = filters.toMutableMap()

    // Both ends are taken out of the map before either is written back. An end whose option is
    // clear or carries no value therefore stays removed rather than keeping its old bound.
    // Example: clearing min and setting max to 500 leaves only the max entry, holding 500.
    val minCriterion = updates.takeSelectedFilterInput(change.criterion.minId)
    val minFilter =
            when {
                change.minOption.isClear -> null
                else -> change.minOption.value?.let { minCriterion.copy(value = present(it)) }
            }

    val maxCriterion = updates.takeSelectedFilterInput(change.criterion.maxId)
    val maxFilter =
            when {
                change.maxOption.isClear -> null
                else -> change.maxOption.value?.let { maxCriterion.copy(value = present(it)) }
            }

    if (minFilter != null) {
        updates[change.criterion.minId] = minFilter
    }

    if (maxFilter != null) {
        updates[change.criterion.maxId] = maxFilter
    }

    handleUpdatedFilters(updates)
}

private fun applyMultiSelectChange(
        filters: Map<String, SelectedSearchFilterInput>,
        change: MultiSelectChange,
        handleUpdatedFilters: (MutableMap<String, SelectedSearchFilterInput>) -> Unit
) {
    val updates = filters.toMutableMap()
    updates.updateFilter(change.criterion.id) { input ->
        val mutableValues = input.values.getOrNull().orEmpty().toMutableList()
        val option = change.option

        when {
            option.isClear -> mutableValues.clear()
            option.value in mutableValues -> mutableValues.remove(option.value)
            else -> mutableValues.add(option.value)
        }

        when {
            // An empty list drops the entry instead of sending a filter with no values.
            mutableValues.isNotEmpty() -> input.copy(values = present(mutableValues))
            else -> null
        }
    }
    handleUpdatedFilters(updates)
}

private fun applySingleSelectChange(
        filters: Map<String, SelectedSearchFilterInput>,
        change: SingleSelectChange,
        handleUpdatedFilters: (MutableMap<String, SelectedSearchFilterInput>) -> Unit
) {
    val updates = filters.toMutableMap()
    updates.updateFilter(change.criterion.id) {
        // A clear option, or one with no value, removes the entry. Any other option replaces the
        // single value.
        when {
            change.option.isClear -> null
            change.option.value != null -> it.copy(value = present(change.option.value))
            else -> null
        }
    }
    handleUpdatedFilters(updates)
}

private fun applyToggleChange(
        filters: Map<String, SelectedSearchFilterInput>,
        change: ToggleChange,
        handleUpdatedFilters: (MutableMap<String, SelectedSearchFilterInput>) -> Unit
) {
    val updates = filters.toMutableMap()
    updates.updateFilter(change.criterion.id) {
        // Only an enabled toggle is stored. Switching it off removes the entry rather than sending
        // enabled as false.
        when {
            change.enabled -> it.copy(enabled = present(change.enabled))
            else -> null
        }
    }
    handleUpdatedFilters(updates)
}

/**
 * Computes the new on-screen selection for a tapped option, reports the matching change through
 * onCriterionSelected, and returns the new state for the caller to show. The reported change
 * carries the tapped option, not the resulting set of selected options.
 */
internal fun selectOption(
        option: CriterionOption,
        commonCriterion: CommonSelectionSummaryCriterion,
        locationCriterion: LocationCriterion?,
        onCriterionSelected: (CriterionChange) -> Unit
): CommonSelectionSummaryCriterion {
    return when (commonCriterion.type) {
        CommonSelectionSummaryCriterion.Type.MULTI_SELECT -> {
            var updatedState = commonCriterion
            // Tapping the clear option marks it alone as selected and deselects every other option
            // across all groups.
            if (option.isClear) {
                updatedState =
                        commonCriterion.copy(
                                optionGroups =
                                        commonCriterion.optionGroups.map { group ->
                                            group.copy(
                                                    options =
                                                            group.options.map { currentOption ->
                                                                currentOption.copy(
                                                                        isSelected = currentOption == option
                                                                )
                                                            }
                                            )
                                        }
                        )
            } else {
                // Any other tap flips that option and deselects the clear option, leaving other
                // picks as they were.
                updatedState =
                        commonCriterion.copy(
                                optionGroups =
                                        commonCriterion.optionGroups.map { group ->
                                            group.copy(
                                                    options =
                                                            group.options.map { currentOption ->
                                                                when {
                                                                    currentOption == option ->
                                                                            currentOption.copy(
                                                                                    isSelected =
                                                                                            !currentOption.isSelected
                                                                            )
                                                                    currentOption.isClear ->
                                                                            currentOption.copy(
                                                                                    isSelected =
                                                                                            false
                                                                            )
                                                                    else -> currentOption
                                                                }
                                                            }
                                            )
                                        }
                        )
            }

            val allSelectedOptions =
                    updatedState.optionGroups.flatMap { it.options }.filter { it.isSelected }
            // If the last pick was just turned off, the clear option is selected again so the
            // criterion does not end up with nothing selected. Example: clear off and A on;
            // tapping A turns A off, nothing is left, and clear becomes selected.
            if (allSelectedOptions.isEmpty()) {
                updatedState =
                        updatedState.copy(
                                optionGroups =
                                        updatedState.optionGroups.map { group ->
                                            group.copy(
                                                    options =
                                                            group.options.map { currentOption ->
                                                                when {
                                                                    currentOption.isClear ->
                                                                            currentOption.copy(
                                                                                    isSelected =
                                                                                            true
                                                                            )
                                                                    else -> currentOption
                                                                }
                                                            }
                                            )
                                        }
                        )
            }

            onCriterionSelected(
                    MultiSelectChange(criterion = MultiSelectCriterion(updatedState), option = option)
            )

            updatedState
        }
        CommonSelectionSummaryCriterion.Type.SINGLE_SELECT -> {
            // Keeps at most one option: the tapped one flips and all others are deselected, so
            // tapping the already selected option leaves nothing selected. Unlike multi select,
            // there is no fallback to the clear option.
            val updatedState =
                    commonCriterion.copy(
                            optionGroups =
                                    commonCriterion.optionGroups.map { group ->
                                        group.copy(
                                                options =
                                                        group.options.map { currentOption ->
                                                            when {
                                                                currentOption == option ->
                                                                        currentOption.copy(
                                                                                isSelected =
                                                                                        !currentOption.isSelected
                                                                        )
                                                                else ->
                                                                        currentOption.copy(
                                                                                isSelected = false
                                                                        )
                                                            }
                                                        }
                                        )
                                    }
                    )

            onCriterionSelected(
                    when {
                        // A single-select criterion whose id matches the location criterion is
                        // reported as a location update that keeps the current radius, because
                        // applyCriterionChange rejects location changes.
                        locationCriterion != null && locationCriterion.id == commonCriterion.id ->
                                LocationChange.Update(
                                        criterion = locationCriterion,
                                        radius = locationCriterion.radius,
                                        option = option
                                )
                        else ->
                                SingleSelectChange(
                                        criterion = SingleSelectCriterion(updatedState),
                                        option = option
                                )
                    }
            )

            updatedState
        }
    }
}

/**
 * Suspends because a location reset reads the default radius from the feature flag. Every branch
 * passes the updated copy of filters to handleUpdatedFilters.
 */
internal suspend fun resetCriterion(
        filters: Map<String, SelectedSearchFilterInput>,
        criterion: Criterion,
        handleUpdatedFilters: (MutableMap<String, SelectedSearchFilterInput>) -> Unit
) {
    val updates = filters
    var filterInput = criterion
    println(filterInput)
    println("Resetting criterion: ${criterion?.id}")
    updates
            .toMutableMap()
            .apply {
                when (criterion) {
                    is LocationCriterion -> {
                        val searchRadius = getDefaultRangeFromSplit()
                        println("Resetting LocationCriterion with radius: $searchRadius")
                        // The old entry is discarded and replaced with one holding only the
                        // default radius and the criterion's zip code, so any radius the user
                        // picked is reset.
                        updateFilter(criterion.id) {
                            SelectedSearchFilterInput(
                                    criterionId = criterion.id,
                                    radius = present(searchRadius),
                                    location = present(criterion.zipCode)
                            )
                        }
                        handleUpdatedFilters(this)
                    }
                    is DualRangeCriterion -> {
                        // A range stores its bounds under two separate ids, and both are removed.
                        remove(criterion.minId)
                        remove(criterion.maxId)
                        handleUpdatedFilters(this)
                    }
                    else -> {
                        // Returning null leaves the taken entry removed, which clears the filter.
                        updateFilter(criterion.id) { null }
                        handleUpdatedFilters(this)
                    }
                }
            }
}

/**
 * Removes the criterion's entry, passes it or a fresh input to update, and puts back only a
 * non-null result, so returning null deletes the criterion from the map. The handlers rely on this
 * to drop filters that end up empty.
 */
private fun MutableMap<String, SelectedSearchFilterInput>.updateFilter(
        criterionId: String,
        update: (SelectedSearchFilterInput) -> SelectedSearchFilterInput?
) {
    update(takeSelectedFilterInput(criterionId))
            ?.let {
                this[criterionId] = it
            }
}

// Removes the criterion's current input from the map, or starts a fresh one for it.
private fun MutableMap<String, SelectedSearchFilterInput>.takeSelectedFilterInput(
        criterionId: String
): SelectedSearchFilterInput =
        remove(criterionId) ?: SelectedSearchFilterInput(criterionId = criterionId)
