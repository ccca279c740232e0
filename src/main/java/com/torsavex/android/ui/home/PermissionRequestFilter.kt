/*
 * Wraps a flow of location UI actions so that collectors receive only the location-permission
 * request and no other action.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.location.model.LocationUiAction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionRequestFilter(
    private val flow: Flow<LocationUiAction>,
) : Flow<LocationUiAction> {
    override suspend fun collect(collector: FlowCollector<LocationUiAction>) {
        return flow.collect(PermissionRequestFilterCollector(collector))
    }
}
