/*
 * Forwards each location UI action to the wrapped collector, dropping only values equal to the
 * location-permission request; all other actions pass through in order.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.location.model.LocationUiAction

import kotlinx.coroutines.flow.FlowCollector

class NotPermissionRequestFilterCollector(
    private val collector: FlowCollector<LocationUiAction>,
) : FlowCollector<LocationUiAction> {
    override suspend fun emit(value: LocationUiAction) {
        if (value != LocationUiAction.Request.LocationPermission) {
            collector.emit(value)
        }
    }
}
