/*
 * Forwards a Readiness value only when it equals Blocked.LocationPermission and drops every other
 * state.
 */
package com.torsavex.android.listingsearch.filters.view

import app.location.state.Readiness
import kotlinx.coroutines.flow.FlowCollector

internal class LocationPermissionFilterCollector(
    private val collector: FlowCollector<Readiness>,
) : FlowCollector<Readiness> {
    override suspend fun emit(value: Readiness) {
        // Each matching value is forwarded, including repeats.
        if (value == Readiness.Blocked.LocationPermission) collector.emit(value)
    }
}
