/*
 * Cold flow that passes on only the DEVICE_LOCATION values from the upstream location source.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.location.model.LocationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceLocationFilter(
    private val upstream: Flow<LocationSource>,
) : Flow<LocationSource> {
    override suspend fun collect(collector: FlowCollector<LocationSource>) {
        // Each collect call builds its own filtering collector, so separate collectors share no
        // state.
        upstream.collect(DeviceLocationFilterCollector(collector))
    }
}
