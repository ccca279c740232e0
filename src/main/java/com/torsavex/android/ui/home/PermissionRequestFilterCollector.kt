/*
 * Narrows emissions to the location-permission request before handing them to a wrapped collector.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.location.model.LocationUiAction

import kotlinx.coroutines.flow.FlowCollector

class PermissionRequestFilterCollector(
    private val collector: FlowCollector<LocationUiAction>,
) : FlowCollector<LocationUiAction> {
    override suspend fun emit(value: LocationUiAction) {
        // The inverse of NotPermissionRequestFilterCollector: only the location-permission request is forwarded.
        if (value == LocationUiAction.Request.LocationPermission) {
            // Emitting suspends until the downstream collector returns, so a slow consumer holds
            // up the upstream flow.
            collector.emit(value)
        }
    }
}
