/*
 * Renders one search-filter criterion as a Compose row and turns user input into
 * CriteriaAction.CriterionSelected events passed to the caller's onEvent. CriterionContent is the
 * entry point: it picks the widget by the criterion's runtime type, wraps it in a full-width
 * column with the surface colour, and ends the column with a divider. Toggle and location criteria
 * go to CriterionRow and TextCriterionContent. Range rows and the location drop-down row do not
 * edit state here; they hand the criterion to onShowSelections. The only local state is the toggle
 * row's remembered switch value, which is reset from the criterion on every recomposition.
 */
package com.torsavex.android.listingsearch.filters.view

import app.logging.Logger
import com.torsavex.android.components.KeywordView
import com.torsavex.android.components.ListItemComponents
import com.torsavex.android.components.LocationZipCodeComponents
import com.torsavex.android.components.SelectionState
import criteria.Criterion
import listingsearch.filters.selection.CriterionEvent
import listingsearch.filters.selection.CriterionOptions
import listingsearch.filters.selection.KeywordCriterion
import listingsearch.filters.selection.KeywordCriterionSelection
import listingsearch.filters.selection.LocationCriterion
import listingsearch.filters.selection.RangeCriterion
import listingsearch.filters.selection.ToggleChange
import listingsearch.filters.selection.ToggleCriterion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun CriterionContent(
    criterion: Criterion,
    isEnabled: Boolean,
    onShowSelections: (Criterion) -> Unit,
    isOnlyOption: Boolean,
    isSearchable: Boolean,
    isReadOnly: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (CriteriaAction) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        when (criterion) {
            is ToggleCriterion -> {
                CriterionRow(criterion = criterion, onEvent = onEvent)
            }
            is LocationCriterion -> {
                TextCriterionContent(
                    criterion = criterion, isEnabled = isEnabled, onShowSelections = onShowSelections,
                    isOnlyOption = isOnlyOption, isSearchable = isSearchable, isReadOnly = isReadOnly,
                    onEvent = onEvent
                )
            }
            is RangeCriterion -> {
                // Range criteria are not edited inline. The row shows the current selectionSummary
                // as its subtitle, and a click forwards the criterion to onShowSelections.
                ListItemComponents.ListItem(
                    title = criterion.title,
                    subtitle = criterion.selectionSummary,
                    selectionState = SelectionState.DropDownState,
                    enabled = criterion.enabled,
                    onClicked = { onShowSelectionsClick(onShowSelections, criterion) }
                )
            }
            is KeywordCriterion -> {
                // The Set reported by KeywordView is wrapped into a KeywordCriterionSelection by
                // onKeywordSelectionChanged, which relies on this branch having matched
                // KeywordCriterion.
                KeywordView(
                    criterion.keywords,
                    onSelectionChange = { onKeywordSelectionChanged(onEvent, criterion, it) }
                )
            }
            else -> Logger.info("Unknown criterion type: $criterion")
        }
        // The divider is drawn after every branch, including the unknown-type case that only logs,
        // so even an empty column is still separated from the next criterion.
        HorizontalDivider()
    }
}

/**
 * Shows a location criterion as a zip code entry followed by a drop-down row for its nested
 * dropDownCriterion. The clear, select-all, deselect-all and toggle callbacks each send a fixed
 * CriterionEvent that carries no criterion. Text changes carry the criterion, the new text and its
 * selected option.
 */
@Composable
fun TextCriterionContent(
    criterion: LocationCriterion,
    isEnabled: Boolean,
    onShowSelections: (Criterion) -> Unit,
    isOnlyOption: Boolean,
    isSearchable: Boolean,
    isReadOnly: Boolean,
    onEvent: (CriteriaAction) -> Unit
) {
    Column(modifier = Modifier) {
        val onClearClick = { onEvent(CriteriaAction.CriterionSelected(CriterionEvent.Clear)) }
        val onSelectAllClick = { onEvent(CriteriaAction.CriterionSelected(CriterionEvent.SelectAll)) }
        val onDeselectAllClick = { onEvent(CriteriaAction.CriterionSelected(CriterionEvent.DeselectAll)) }
        val onToggleChanged = { on: Boolean ->
            onEvent(CriteriaAction.CriterionSelected(CriterionEvent.Toggled(on)))
        }
        // findSelectedOption runs on every text change, using the criterion captured by this
        // composition, so the event pairs the typed text with the option selected at that moment.
        val onTextChanged = { text: String ->
            val selected: CriterionOptions = criterion.findSelectedOption()
            val event = CriterionEvent.TextChanged(criterion, text, selected)
            onEvent(CriteriaAction.CriterionSelected(event))
        }
        LocationZipCodeComponents.ZipCodeEntry(
            zipCode = criterion.zipCode,
            zipCodeTitle = criterion.zipCodeTitle,
            validationErrorMessage = criterion.zipValidationErrorMessage,
            isEnabled = isEnabled,
            isOnlyOption = isOnlyOption,
            onClearClick = onClearClick,
            isSearchable = isSearchable,
            onSelectAllClick = onSelectAllClick,
            isReadOnly = isReadOnly,
            onDeselectAllClick = onDeselectAllClick,
            onToggleChanged = onToggleChanged,
            onTextChanged = onTextChanged,
        )
    }
    // The drop-down row is emitted after the zip code column, in the caller's layout.
    ListItemComponents.ListItem(
        title = criterion.dropDownCriterion.title,
        subtitle = criterion.dropDownCriterion.selectionSummary,
        selectionState = SelectionState.DropDownState,
        enabled = true,
        onClicked = { onShowSelectionsClick(onShowSelections, criterion) }
    )
}

/**
 * Draws a toggle criterion as a switch row. A click flips the local switch at once and sends a
 * ToggleChange asking for the opposite of criterion.toggleState. Because selected is overwritten
 * from the criterion on each recomposition, the switch stays flipped only if the caller recomposes
 * with a criterion whose toggleState has changed.
 */
@Composable
fun CriterionRow(criterion: ToggleCriterion, onEvent: (CriteriaAction) -> Unit) {
    var selected by remember { mutableStateOf(criterion.toggleState) }
    // Re-sync the local switch state with the criterion on every recomposition.
    selected = criterion.toggleState
    ListItemComponents.ListItem(
        title = criterion.title,
        selectionState = SelectionState.SwitchState(isSelected = selected),
        enabled = criterion.enabled,
        onClicked = {
            selected = !selected
            val event = ToggleChange(criterion, !criterion.toggleState)
            onEvent(CriteriaAction.CriterionSelected(event))
        }
    )
}

/**
 * Forwards the criterion to onShowSelections unchanged. Both the range row and the location
 * drop-down row route their clicks through here.
 */
fun onShowSelectionsClick(
    onShowSelections: (Criterion) -> Unit,
    criterion: Criterion
) {
    onShowSelections(criterion)
}

fun onKeywordSelectionChanged(
    onEvent: (CriteriaAction) -> Unit,
    criterion: Criterion,
    selection: Set<String>
) {
    // The cast throws ClassCastException for any criterion that is not a KeywordCriterion.
    // CriterionContent calls this only from its KeywordCriterion branch.
    val event = KeywordCriterionSelection(criterion as KeywordCriterion, selection)
    onEvent(CriteriaAction.CriterionSelected(event))
}
