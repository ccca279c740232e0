/*
 * Renders one filter criterion as a full-width row, picking the layout from the criterion's
 * runtime subtype. Data flows down as parameters, and user actions flow back up in one of two
 * ways. Changes are wrapped in CriteriaScreenEvent.CriterionSelected with a change object and
 * passed to onEvent. Requests to pick values pass the criterion to onShowSelections so the caller
 * chooses what to open. The location criterion shows a zip-code entry plus a radius row. The
 * toggle view keeps a remembered flag that is reset from the criterion on every recomposition.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torsavex.android.components.LocationView
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.KeywordChange
import com.torsavex.android.listingsearch.filters.model.KeywordCriterion
import com.torsavex.android.listingsearch.filters.model.LocationChange
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.filters.model.SelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.ToggleChange
import com.torsavex.android.listingsearch.filters.model.ToggleCriterion
import com.torsavex.android.log.CarsLogger

/**
 * Only the LocationCriterion branch uses the toggle state and the three location notice flags. The
 * other branches ignore them, so callers must pass them even for non-location criteria.
 */
@Composable
internal fun CriterionView(
    criterion: Criterion,
    locationToggleState: Boolean,
    onShowSelections: (Criterion) -> Unit,
    notifyLocationTimedOut: Boolean,
    notifyLocationDisabled: Boolean,
    notifyLocationPermissionDenied: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (CriteriaScreenEvent) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin picks the first matching `is` branch, so a type matching several branches would
        // render as the earlier one. Any other type is only logged and draws nothing, but it still
        // gets the divider.
        when (criterion) {
            is ToggleCriterion -> ToggleCriterionView(
                criterion = criterion,
                onEvent = onEvent
            )
            is LocationCriterion -> LocationCriterionView(
                criterion = criterion,
                locationToggleState = locationToggleState,
                onShowSelections = onShowSelections,
                notifyLocationTimedOut = notifyLocationTimedOut,
                notifyLocationDisabled = notifyLocationDisabled,
                notifyLocationPermissionDenied = notifyLocationPermissionDenied,
                onEvent = onEvent
            )
            is SelectionSummaryCriterion -> CriteriaListRow(
                name = criterion.title,
                selectionSummary = criterion.summary,
                enabled = criterion.enabled
            ) {
                // The whole criterion is handed back to the caller. The row's enabled state comes
                // from the criterion, so a disabled row presumably does not trigger this.
                onShowSelections(criterion)
            }
            is KeywordCriterion -> KeywordCriterionView(
                keywords = criterion.keywords,
                onKeywordsUpdated = { keywords ->
                    onEvent(CriteriaScreenEvent.CriterionSelected(KeywordChange(criterion, keywords)))
                }
            )
            else -> CarsLogger.e("Unknown criterion type: $criterion")
        }

        // The divider sits outside the when, so every criterion ends with one, including unknown
        // types.
        HorizontalDivider()
    }
}

/**
 * This emits two siblings into the caller's Column: the location entry block and the radius row
 * below it.
 */
@Composable
private fun LocationCriterionView(
    criterion: LocationCriterion,
    locationToggleState: Boolean,
    onShowSelections: (Criterion) -> Unit,
    notifyLocationTimedOut: Boolean,
    notifyLocationDisabled: Boolean,
    notifyLocationPermissionDenied: Boolean,
    onEvent: (CriteriaScreenEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each shown location notice is reported back through its own LocationChange event. A zip
        // edit sends the current radius from selectedRadiusOptionOrNull, so the existing radius,
        // possibly null, travels with the new zip.
        LocationView(
            zipCode = criterion.zipCode,
            zipCodeTitle = criterion.zipCodeTitle,
            zipCodeErrorMessage = criterion.zipValidationErrorMessage,
            useMyLocation = locationToggleState,
            notifyLocationTimedOut = notifyLocationTimedOut,
            onDidNotifyLocationTimedOut = { onEvent(CriteriaScreenEvent.CriterionSelected(LocationChange.DidNotifyLocationTimeout)) },
            notifyLocationDisabled = notifyLocationDisabled,
            onDidNotifyLocationDisabled = { onEvent(CriteriaScreenEvent.CriterionSelected(LocationChange.DidNotifyLocationDisabled)) },
            notifyLocationPermissionDenied = notifyLocationPermissionDenied,
            onDidNotifyLocationPermissionDenied = { onEvent(CriteriaScreenEvent.CriterionSelected(LocationChange.DidNotifyLocationPermissionDenied)) },
            onUseMyLocation = { onEvent(CriteriaScreenEvent.CriterionSelected(LocationChange.UseMyLocation(it))) },
            onZipCodeEntryUpdated = {
                onEvent(
                    CriteriaScreenEvent.CriterionSelected(
                        LocationChange.Update(
                            criterion = criterion,
                            zipCode = it,
                            radiusMiles = criterion.selectedRadiusOptionOrNull()
                        )
                    )
                )
            }
        )
    }
    // This row is always enabled, whatever the criterion's state. Its title and summary come from
    // radiusCriterion, but a tap passes the outer LocationCriterion.
    CriteriaListRow(
        name = criterion.radiusCriterion.title,
        selectionSummary = criterion.radiusCriterion.summary,
        enabled = true
    ) {
        onShowSelections(criterion)
    }
}

@Composable
private fun ToggleCriterionView(
    criterion: ToggleCriterion,
    onEvent: (CriteriaScreenEvent) -> Unit
) {
    // The remember initializer runs only once. The next line overwrites the value on every
    // recomposition, so the criterion remains the source of truth.
    var selected by remember { mutableStateOf(criterion.toggleState) }
    // Keep the local switch state in sync with the criterion on every recomposition
    selected = criterion.toggleState
    ToggleCriterionView(
        title = criterion.title,
        toggleStatus = selected,
        enabled = criterion.enabled
    ) {
        // This flips the switch immediately, before an updated criterion arrives. For example, if
        // toggleState is false, a tap shows true. If the criterion still says false at the next
        // recomposition, the switch goes back to false.
        selected = !selected
        // The new value is the negation of criterion.toggleState, not of selected. That way the
        // event always reflects the model value, even if the local flag has drifted.
        onEvent(CriteriaScreenEvent.CriterionSelected(ToggleChange(criterion, !criterion.toggleState)))
    }
}
