/*
 * Wraps a flow of location sources so that collectors receive only device-location values.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.location.model.LocationSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceLocationSourceFilter(
    private val flow: Flow<LocationSource>,
) : Flow<LocationSource> {
    override suspend fun collect(collector: FlowCollector<LocationSource>) {
        // Each collect call gets its own filtering wrapper around the caller's collector.
        return flow.collect(DeviceLocationSourceFilterCollector(collector))
    }
}
