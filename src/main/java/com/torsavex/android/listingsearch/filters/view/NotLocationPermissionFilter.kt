/*
 * Cold flow that forwards every upstream Readiness except Blocked.LocationPermission, so it and
 * LocationPermissionFilter split one stream between them.
 */
package com.torsavex.android.listingsearch.filters.view

import app.location.state.Readiness
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotLocationPermissionFilter(
    private val upstream: Flow<Readiness>,
) : Flow<Readiness> {
    override suspend fun collect(collector: FlowCollector<Readiness>) {
        upstream.collect(NotLocationPermissionFilterCollector(collector))
    }
}
