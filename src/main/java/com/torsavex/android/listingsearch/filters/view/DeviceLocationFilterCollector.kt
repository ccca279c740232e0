/*
 * Forwards a LocationSource downstream only when it equals DEVICE_LOCATION and drops every other
 * value.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.location.model.LocationSource
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceLocationFilterCollector(
    private val collector: FlowCollector<LocationSource>,
) : FlowCollector<LocationSource> {
    override suspend fun emit(value: LocationSource) {
        // Repeated DEVICE_LOCATION values are each forwarded, because nothing removes duplicates.
        if (value == LocationSource.DEVICE_LOCATION) collector.emit(value)
    }
}
