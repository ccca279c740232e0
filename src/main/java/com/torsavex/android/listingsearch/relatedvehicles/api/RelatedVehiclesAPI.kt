package com.torsavex.android.listingsearch.relatedvehicles.api

import androidx.lifecycle.LiveData

import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult
import com.torsavex.android.resource.Resource

/**
 * Implementations hand results back through the returned LiveData as they arrive, rather than as a
 * return value.
 */
interface RelatedVehiclesAPI {
    /**
     * Returns a LiveData that allows the calling code to subscribe to the related vehicle data to be used when the data is loaded
     */
    fun getDealerVehicles(vehicle: Vehicle, count: Int): LiveData<Resource<VehicleSearchResult>>

    /**
     * Returns a LiveData that allows the calling code to subscribe to the recommended vehicles to be used when the data is loaded
     */
    fun getRecommendedVehicles(zipCode: String, count: Int, filter: String?): LiveData<Resource<List<Vehicle>>>
}
