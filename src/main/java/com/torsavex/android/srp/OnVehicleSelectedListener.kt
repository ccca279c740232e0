package com.torsavex.android.srp

import com.torsavex.android.data.search.vehicle.model.Vehicle

interface OnVehicleSelectedListener {
    /**
     * Called when the user chooses a vehicle to view details for.
     *
     * @param vehicle - The selected vehicle instance.
     */
    fun onVehicleSelected(vehicle: Vehicle)
}
