/*
 * Exposes the upstream stream of filter and result pairs as a ViewState flow by handing each
 * collector to CriteriaScreenViewModelNotNullCollector.
 */
package com.torsavex.android.listingsearch.filters.view

import app.graphql.input.SelectedSearchFilterInput
import listingsearch.filters.selection.CriteriaResponse
import com.torsavex.android.telemetry.TelemetryReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CriteriaScreenViewModelNotNullFlow(
    private val upstream: Flow<Pair<List<SelectedSearchFilterInput>, Result<CriteriaResponse>>>,
    private val viewModel: CriteriaScreenViewModel,
    private val telemetry: TelemetryReporter,
) : Flow<ViewState> {

    override suspend fun collect(collector: FlowCollector<ViewState>) {
        // Each collect call wraps its own collector, so the mapping runs separately for every
        // collection.
        upstream.collect(CriteriaScreenViewModelNotNullCollector(collector, viewModel, telemetry))
    }
}
