package com.torsavex.android.location.repository

import com.torsavex.android.location.model.LocationReadiness
import com.torsavex.android.location.model.LocationSource
import com.torsavex.android.location.model.LocationUiAction
import kotlinx.coroutines.flow.StateFlow

/**
 * An interface for accessing location services.  This interface manages a few key location metrics:
 * the source of the location data (exact GPS location, or inexact zip code values), the coordinates
 * if exact GPS location data is being used, as well as the current zip code.
 */
interface LocationRepository {
    /**
     * Whether location services are on and which location permissions are granted, that is,
     * whether this app is ready to retrieve location data (coordinates or zip code).
     */
    val locationReadiness: StateFlow<LocationReadiness>

    /**
     * The source of the location data to be used (coordinates or zip code).
     */
    val locationSource: StateFlow<LocationSource>

    /**
     * Changes the type of location data being retrieved.
     */
    fun setLocationSource(source: LocationSource)

    /**
     * The most recent latitude value retrieved by the app (if any).
     */
    val mostRecentLatitude: Double?

    /**
     * The most recent longitude value retrieved by the app (if any).
     */
    val mostRecentLongitude: Double?

    /**
     * The most recent zip code value retrieved by the app (if any).
     */
    val zipCodeFromLocation: StateFlow<String?>

    /**
     * The most recent location UI action that should be presented.
     */
    val locationUiAction: StateFlow<LocationUiAction>
}
