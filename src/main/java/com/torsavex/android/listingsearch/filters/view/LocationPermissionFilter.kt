/*
 * Cold flow that forwards only the Readiness.Blocked.LocationPermission state from upstream and is
 * the counterpart of NotLocationPermissionFilter.
 */
package com.torsavex.android.listingsearch.filters.view

import app.location.state.Readiness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationPermissionFilter(
    private val upstream: Flow<Readiness>,
) : Flow<Readiness> {
    override suspend fun collect(collector: FlowCollector<Readiness>) {
        // Upstream is collected afresh on each collect call.
        upstream.collect(LocationPermissionFilterCollector(collector))
    }
}
