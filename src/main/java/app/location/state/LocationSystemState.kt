/*
 * Holds readiness, location source and an optional ZIP string together as one immutable value.
 */
package app.location.state

import com.torsavex.android.location.model.LocationReadiness
import com.torsavex.android.location.model.LocationSource

data class LocationSystemState(
    val readiness: LocationReadiness,
    val source: LocationSource,
    val zipFromLocation: String?
)
