package com.torsavex.android.utils

import com.android.volley.VolleyError
import com.torsavex.android.data.search.vehicle.model.Vehicle

/**
 * A callback interface to help handle various callbacks for favoriting smart stack vehicles
 */
interface ToggleFavoriteVehicleCallback {
    fun onRemove(vin: String)

    /**
     * The error defaults to null, so failures that are not network errors can still be reported.
     */
    fun onRemoveFailure(errorVin: String, volleyError: VolleyError? = null)

    fun onSaveFailure(failedVehicle: Vehicle, volleyError: VolleyError? = null)

    fun onSaved(vehicle: Vehicle)

    fun onUserShownLoginPrompt()
}
