/*
 * Wraps a flow of location UI actions so that collectors receive every action except the
 * location-permission request, which is removed.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.location.model.LocationUiAction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotPermissionRequestFilter(
    private val flow: Flow<LocationUiAction>,
) : Flow<LocationUiAction> {
    override suspend fun collect(collector: FlowCollector<LocationUiAction>) {
        return flow.collect(NotPermissionRequestFilterCollector(collector))
    }
}
