/*
 * Turns each pair of submitted filters and a criteria load result into one view state for the
 * downstream collector. On success it keeps the previously opened criterion when its id is still
 * in the response, copies any initial selections and the first location criterion into the view
 * model, stops telemetry, stores the filters by key and emits Content. On failure it records the
 * error and emits an Error dialog whose wording and actions depend on whether content was already
 * shown. A cancellation emits nothing.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.ResourceIdsPrimary
import app.graphql.input.SelectedSearchFilterInput
import app.location.state.LocationState
import app.logging.Logger
import listingsearch.filters.selection.CriteriaResponse
import listingsearch.filters.selection.LocationCriterion
import com.torsavex.android.location.model.LocationSource
import messagedetail.AlertDialogData
import com.torsavex.android.telemetry.TelemetryReporter
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class CriteriaScreenViewModelNotNullCollector(
    private val downstream: FlowCollector<ViewState>,
    private val viewModel: CriteriaScreenViewModel,
    private val telemetry: TelemetryReporter,
) : FlowCollector<Pair<List<SelectedSearchFilterInput>, Result<CriteriaResponse>>> {

    override suspend fun emit(value: Pair<List<SelectedSearchFilterInput>, Result<CriteriaResponse>>) {
        val (filters, result) = value
        // This snapshot is taken before any writes to the view model; null means no content was
        // shown yet, which later marks a failure as a first load.
        val current = viewModel.viewState.value as? ViewState.Content
        val state: ViewState? = try {
            result.map { response ->
                // Keep the previously opened criterion if it is still part of the new response
                val selected = current?.selection?.criterion?.let { previous ->
                    response.sections.flatMap { it.criteria }.firstOrNull { it.id == previous.id }
                }
                // Selections are replaced only when the response carries initial selections, and
                // the flag is set first; otherwise the existing selections stay.
                response.initialSelections?.let { selections ->
                    viewModel.hasLoadedSelections.set(true)
                    viewModel.selections.value = selections
                }
                // Only the first location criterion across all sections is applied; if there is
                // none, location handling is left unchanged.
                response.sections.flatMap { it.criteria }
                    .mapNotNull { it as? LocationCriterion }
                    .firstOrNull()
                    ?.let { viewModel.applyLocationCriterion(it) }
                val isDeviceLocation =
                    viewModel.locationRepository.locationSource.value == LocationSource.DEVICE_LOCATION
                // The selection is built from the criterion found in the new response, not the
                // previous state's object.
                val selection = selected?.let { viewModel.createSelection(it, response) }
                ViewState.Content(
                    response,
                    isDeviceLocation,
                    selection,
                    viewModel.locationRepository.readiness.value == LocationState.Readiness.Loading,
                    viewModel.locationRepository.readiness.value == LocationState.Readiness.Failed,
                    false,
                    null,
                )
            }.onSuccess {
                telemetry.stop()
                // This runs only on success, so a failed load leaves filtersByKey as it was; with
                // duplicate keys, the last filter wins.
                viewModel.filtersByKey.value = filters.associateBy { it.key }
            }.getOrThrow()
        } catch (e: CancellationException) {
            // Cancellation produces no state
            null
        } catch (e: Exception) {
            telemetry.recordError(e)
            // Logs only when stop returns false.
            if (!telemetry.stop()) {
                Logger.error("CriteriaScreen load failed", e)
            }
            val firstLoad = current == null
            // For example, a failure before any content gives load-failed texts, a secondary
            // button and Exit; after content it gives refresh-failed texts, no secondary button
            // and Acknowledge, and keeps the old content with its selection cleared.
            ViewState.Error(
                AlertDialogData(
                    if (firstLoad) ResourceIdsPrimary.loadFailedTitle else ResourceIdsPrimary.refreshFailedTitle,
                    null,
                    if (firstLoad) ResourceIdsPrimary.loadFailedMessage else ResourceIdsPrimary.refreshFailedMessage,
                    if (firstLoad) ResourceIdsPrimary.loadFailedSecondaryButton else null,
                    if (firstLoad) DialogAction.Exit else DialogAction.Acknowledge,
                    DialogAction.Dismiss,
                ),
                current?.copy(selection = null),
            )
        }
        if (state != null) {
            downstream.emit(state)
        }
    }
}
