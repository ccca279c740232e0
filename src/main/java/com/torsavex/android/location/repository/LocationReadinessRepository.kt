/*
 * Contract for exposing the current location readiness as an observable state flow.
 */
package com.torsavex.android.location.repository

import com.torsavex.android.location.model.LocationReadiness
import kotlinx.coroutines.flow.StateFlow

fun interface LocationReadinessRepository {
    fun getLocationReadiness(): StateFlow<LocationReadiness>
}
