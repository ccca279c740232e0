/*
 * Renders a searchable bottom sheet for one filter criterion and turns user actions into
 * CriteriaAction events. Each composition copies the criterion, keeps only options whose titles
 * contain the search text, and stores the result in remembered state; the file-level helpers then
 * replace that state instead of the immutable criterion and report the outcome through onEvent.
 * Single-select criteria act like radio buttons, while multi-select criteria act like checkboxes
 * in which exclusive options shut out the rest and come back when nothing else is selected. All
 * reads and writes of that state go through the companion accessors.
 */
package com.torsavex.android.listingsearch.filters.view

import S8.a_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.torsavex.android.components.SelectionState
import com.torsavex.android.listingsearch.filters.model.CommonSelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion
import com.torsavex.android.listingsearch.filters.view.CriteriaBottomSheetContent.Companion.readCriterion
import com.torsavex.android.listingsearch.filters.view.CriteriaBottomSheetContent.Companion.writeCriterion
import com.torsavex.android.listingsearch.filters.view.CriteriaBottomSheetContent.Companion.writeSearchText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o8.n_2
import listingsearch.filters.selection.CriterionOptions
import listingsearch.filters.selection.FilterGroup
import listingsearch.filters.selection.LocationChange
import listingsearch.filters.selection.LocationCriterion
import listingsearch.filters.selection.MultiSelectChange
import listingsearch.filters.selection.SingleSelectChange

/**
 * Each argument is passed on to sharedCriterionBottomSheet or used by a callback; criterion
 * decides whether anything is drawn, and a non-null locationCriterion turns single-select and
 * reset events into their location forms.
 */
internal class CriteriaBottomSheetContent(
    private val criterion: CommonSelectionSummaryCriterion?,
    private val multiSelectCriterion: MultiSelectCriterion?,
    private val viewState: ViewState.Success?,
    private val columnScope: ColumnScope,
    private val onEvent: (CriteriaAction) -> Unit,
    private val sheetState: SheetState,
    private val bottomSheetTag: String,
    private val isSheetVisible: Boolean,
    private val locationCriterion: LocationCriterion?,
    private val coroutineScope: CoroutineScope,
) : n_2 {
    /**
     * The first argument is cast to AnimatedVisibilityScope, so calling this with any other scope
     * type throws ClassCastException.
     */
    @Composable
    override operator fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ) = drawCriteriaContent(scope as AnimatedVisibilityScope)

    @Composable
    private fun drawCriteriaContent(animatedVisibilityScope: AnimatedVisibilityScope) {
        // A null criterion makes this draw nothing.
        criterion?.let {
            // remember keeps both states across recompositions; the search text starts empty, and
            // since every title contains the empty string, the first composition keeps all
            // options.
            val commonCriterion = remember { mutableStateOf(it) }
            val searchText = remember { mutableStateOf("") }

            // Keep only the options whose title matches the current search text
            val filteredGroups = ArrayList<FilterGroup>(it.optionGroups.size)
            // A group stays in the list even when none of its options match, so the group count
            // never changes; for example, searching "con" over groups [Condo, House] and [Land]
            // gives [Condo] and [].
            it.optionGroups.forEach { filterGroup ->
                val filteredGroupItems = ArrayList<CriterionOptions>()
                filterGroup.options.forEach { item ->
                    if (item.title.contains(readSearchText(searchText), ignoreCase = true)
                    ) {
                        filteredGroupItems.add(item)
                    }
                }
                filteredGroups.add(filterGroup.copy(options = filteredGroupItems))
            }
            // This write runs on every composition and starts from the criterion property, not
            // from the stored state, so the stored option list always matches the current search
            // text and its selection flags come from that property.
            writeCriterion(commonCriterion, it.copy(optionGroups = filteredGroups))
            // These values are read back from the state just written, so they reflect the filtered
            // copy.
            val criterionTitle = readCriterion(commonCriterion).title.orEmpty()
            val isSoftSearchable = readCriterion(commonCriterion).optionsSoftSearchable
            val softSearchPrompt = readCriterion(commonCriterion).softSearchPrompt.orEmpty()
            val currentSearchText = readSearchText(searchText)
            val optionGroups = a_2.e(readCriterion(commonCriterion).optionGroups)
            // Either suggestion value is null when its source object is null.
            val suggestedCriteria = multiSelectCriterion?.suggestedCriteria
            val suggestedCriterion = viewState?.criterion?.suggestedCriterion

            // The onConfirm slot sends dismiss followed by search, and the onReset slot sends a
            // Reset.
            sharedCriterionBottomSheet(
                columnScope = columnScope,
                criterionTitle = criterionTitle,
                onEvent = { dismissCriteria(onEvent) },
                onConfirm = { resetFilters(onEvent) },
                onReset = { applyCriterionSelection(onEvent, locationCriterion, commonCriterion) },
                isSoftSearchable = isSoftSearchable,
                softSearchPrompt = softSearchPrompt,
                suggestedSelections = suggestedCriteria,
                suggestedSelectionsLabel = suggestedCriterion,
                searchText = currentSearchText,
                onSearchTextChange = { updateSearchText(searchText, it) },
                optionsGroups = optionGroups,
                toSelectionItem = { criterionOptions -> toSelectionItem(commonCriterion, criterionOptions) },
                modalBottomSheetState = sheetState,
                bottomSheetTag = bottomSheetTag,
                isSheetVisible = isSheetVisible,
                onHideSheet = { coroutineScope.hideSheetAndNotify(sheetState, onEvent, viewState) },
                onSuggestedSelectionRemove = null,
                onOptionSelected = { onOptionSelected(onEvent, locationCriterion, commonCriterion, it) },
            )
        }
    }

    /**
     * The accessors give the file-level helpers one shared way to read and replace the
     * MutableState values; assigning a new value, not mutating an option, is what lets Compose see
     * the change and recompose.
     */
    companion object {
        internal fun readCriterion(state: MutableState<CommonSelectionSummaryCriterion>): CommonSelectionSummaryCriterion = state.value

        internal fun writeCriterion(
            state: MutableState<CommonSelectionSummaryCriterion>,
            value: CommonSelectionSummaryCriterion,
        ) {
            state.value = value
        }

        private fun readSearchText(searchText: MutableState<String>): String = searchText.value

        internal fun writeSearchText(
            searchText: MutableState<String>,
            value: String,
        ) {
            searchText.value = value
        }
    }
}

/**
 * Wired to the sheet's onEvent slot, and sends only DismissBottomSheet.
 */
private fun dismissCriteria(onEvent: (CriteriaAction) -> Unit) {
    onEvent(CriteriaAction.DismissBottomSheet)
}

private fun resetFilters(
    onEvent: (CriteriaAction) -> Unit,
) {
    onEvent(CriteriaAction.DismissBottomSheet)
    onEvent(CriteriaAction.Search)
}

/**
 * Starts a coroutine in the given scope and returns at once, so the non-suspending onHideSheet
 * callback can hand off the suspending awaitSheetHidden call.
 */
private fun CoroutineScope.hideSheetAndNotify(
    modalBottomSheetState: SheetState,
    onEvent: (CriteriaAction) -> Unit,
    state: ViewState.Success?,
) {
    launch {
        modalBottomSheetState.awaitSheetHidden(onEvent, state)
    }
}

/**
 * Wired to the sheet's onReset slot: every option's selected flag is set to its isExclusive flag,
 * so with Any exclusive, options [Any, A, B] selected as [false, true, true] become [true, false,
 * false].
 */
private fun applyCriterionSelection(
    onEvent: (CriteriaAction) -> Unit,
    field: LocationCriterion?,
    state: MutableState<CommonSelectionSummaryCriterion>,
) {
    val currentCriterion = readCriterion(state)
    val updatedGroups = ArrayList<FilterGroup>(currentCriterion.optionGroups.size)
    currentCriterion.optionGroups.forEach { filterGroup ->
        val updatedOptions = ArrayList<CriterionOptions>(filterGroup.options.size)
        filterGroup.options.forEach { item ->
            updatedOptions.add(
                item.copy(
                    selected = item.isExclusive,
                ),
            )
        }
        updatedGroups.add(filterGroup.copy(options = updatedOptions))
    }

    writeCriterion(state, currentCriterion.copy(optionGroups = updatedGroups))
    // Reset carries the location criterion when one exists, otherwise the criterion just reset in
    // state.
    onEvent(CriteriaAction.Reset(field ?: readCriterion(state)))
}

/**
 * Replacing the state makes the next composition filter the options again with the new text.
 */
private fun updateSearchText(
    searchText: MutableState<String>,
    text: String,
) {
    writeSearchText(searchText, text)
}

/**
 * SINGLE_SELECT options render as radio buttons and MULTI_SELECT options as checkboxes, both
 * mirroring the option's selected flag; because the when is used as a value it must cover every
 * type.
 */
private fun toSelectionItem(
    commonCriterion: MutableState<CommonSelectionSummaryCriterion>,
    criterionOptions: CriterionOptions,
): SelectionState =
    when (readCriterion(commonCriterion).type) {
        CommonSelectionSummaryCriterion.Type.SINGLE_SELECT -> SelectionState.RadioState(criterionOptions.selected)
        CommonSelectionSummaryCriterion.Type.MULTI_SELECT -> SelectionState.CheckboxState(criterionOptions.selected)
    }

/**
 * Applies a tap on one option to the stored criterion, then reports it; options are matched to the
 * tapped one with ==, so the tapped value must equal the option as stored for it to change.
 */
@Suppress("NestedBlockDepth")
private fun onOptionSelected(
    onEvent: (CriteriaAction) -> Unit,
    field: LocationCriterion?,
    state: MutableState<CommonSelectionSummaryCriterion>,
    criterionOptions: CriterionOptions,
) {
    when (readCriterion(state).type) {
        CommonSelectionSummaryCriterion.Type.MULTI_SELECT -> {
            // Tapping an exclusive option selects it and clears every other option in every group.
            val updateCriterion =
                if (criterionOptions.isExclusive) {
                    val currentCriterion = readCriterion(state)
                    val updatedGroups =
                        ArrayList<FilterGroup>(
                            currentCriterion.optionGroups.size,
                        )
                    currentCriterion.optionGroups.forEach { filterGroup ->
                        val updatedOptions = ArrayList<CriterionOptions>(filterGroup.options.size)
                        filterGroup.options.forEach { item ->
                            updatedOptions.add(item.copy(selected = item == criterionOptions))
                        }
                        updatedGroups.add(filterGroup.copy(options = updatedOptions))
                    }
                    currentCriterion.copy(optionGroups = updatedGroups)
                } else {
                    // Tapping a regular option flips it and clears the exclusive options, leaving
                    // other regular options as they were; e.g. with exclusive Any selected,
                    // tapping A selects A and clears Any.
                    run {
                        val currentCriterion = readCriterion(state)
                        val updatedGroups =
                            ArrayList<FilterGroup>(
                                currentCriterion.optionGroups.size,
                            )
                        currentCriterion.optionGroups.forEach { filterGroup ->
                            val updatedOptions = ArrayList<CriterionOptions>(filterGroup.options.size)
                            filterGroup.options.forEach { item ->
                                if (item == criterionOptions) {
                                    updatedOptions.add(
                                        item.copy(
                                            selected = !item.selected,
                                        ),
                                    )
                                } else if (item.isExclusive) {
                                    updatedOptions.add(item.copy(selected = false))
                                } else {
                                    updatedOptions.add(item)
                                }
                            }
                            updatedGroups.add(filterGroup.copy(options = updatedOptions))
                        }
                        currentCriterion.copy(optionGroups = updatedGroups)
                    }
                }
            writeCriterion(state, updateCriterion)
            // All groups are flattened to check for an empty selection; tapping A again in the
            // example above leaves nothing selected, so the block below selects Any again.
            val allOptions = ArrayList<CriterionOptions>()
            readCriterion(state).optionGroups.forEach { item ->
                allOptions.addAll(item.options)
            }
            // Fall back to the exclusive options when nothing is selected
            if (allOptions.none { it.selected }) {
                val currentCriterion = readCriterion(state)
                val fallbackGroups =
                    ArrayList<FilterGroup>(currentCriterion.optionGroups.size)
                currentCriterion.optionGroups.forEach { filterGroup ->
                    val fallbackOptions = ArrayList<CriterionOptions>(filterGroup.options.size)
                    filterGroup.options.forEach { item ->
                        fallbackOptions.add(
                            if (item.isExclusive) {
                                item.copy(selected = true)
                            } else {
                                item
                            },
                        )
                    }
                    fallbackGroups.add(filterGroup.copy(options = fallbackOptions))
                }
                writeCriterion(state, currentCriterion.copy(optionGroups = fallbackGroups))
            }
            // The event is built after the fallback, so it carries the final state, wrapped as a
            // MultiSelectCriterion together with the tapped option.
            onEvent(CriteriaAction.CriterionSelected(MultiSelectChange(MultiSelectCriterion(readCriterion(state)), criterionOptions)))
        }

        // Radio behaviour: the tapped option flips and every other option is cleared, so tapping
        // the selected option leaves none selected, and no fallback is applied here.
        CommonSelectionSummaryCriterion.Type.SINGLE_SELECT -> {
            val currentCriterion = readCriterion(state)
            val updatedGroups = ArrayList<FilterGroup>(currentCriterion.optionGroups.size)
            currentCriterion.optionGroups.forEach { filterGroup ->
                val updatedOptions = ArrayList<CriterionOptions>(filterGroup.options.size)
                filterGroup.options.forEach { item ->
                    if (item == criterionOptions) {
                        updatedOptions.add(item.copy(selected = !item.selected))
                    } else {
                        updatedOptions.add(item.copy(selected = false))
                    }
                }
                updatedGroups.add(filterGroup.copy(options = updatedOptions))
            }
            writeCriterion(state, currentCriterion.copy(optionGroups = updatedGroups))
            // With a location criterion the event is a LocationSelected holding that criterion,
            // its zip code and the tapped option; otherwise it is a SingleSelectChange over the
            // updated criterion.
            onEvent(
                CriteriaAction.CriterionSelected(
                    field?.let { LocationChange.LocationSelected(it, it.zipCode, criterionOptions) }
                        ?: SingleSelectChange(
                            SingleSelectCriterion(readCriterion(state)),
                            criterionOptions,
                        ),
                ),
            )
        }
    }
}
