/*
 * Forwards each Readiness that is not Blocked.LocationPermission, so any other state, blocked or
 * not, passes.
 */
package com.torsavex.android.listingsearch.filters.view

import app.location.state.Readiness
import kotlinx.coroutines.flow.FlowCollector

internal class NotLocationPermissionFilterCollector(
    private val collector: FlowCollector<Readiness>,
) : FlowCollector<Readiness> {
    override suspend fun emit(value: Readiness) {
        if (value != Readiness.Blocked.LocationPermission) collector.emit(value)
    }
}
