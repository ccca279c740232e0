/*
 * Passes emissions on to a wrapped collector, dropping every location source except device
 * location.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.location.model.LocationSource

import kotlinx.coroutines.flow.FlowCollector

class DeviceLocationSourceFilterCollector(
    private val collector: FlowCollector<LocationSource>,
) : FlowCollector<LocationSource> {
    override suspend fun emit(value: LocationSource) {
        // Dropped values are neither buffered nor reported.
        if (value == LocationSource.DEVICE_LOCATION) {
            collector.emit(value)
        }
    }
}
