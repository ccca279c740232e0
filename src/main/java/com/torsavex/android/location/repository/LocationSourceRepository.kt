/*
 * Contract for setting the active location source and observing it as a state flow.
 */
package com.torsavex.android.location.repository

import com.torsavex.android.location.model.LocationSource
import kotlinx.coroutines.flow.StateFlow

interface LocationSourceRepository {
    fun setLocationSource(source: LocationSource)

    fun getLocationSource(): StateFlow<LocationSource>
}
