package com.torsavex.android.listingsearch.relatedvehicles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult
import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.resource.Resource

/**
 * The other vehicles of a vehicle's dealer, as the thank-you page shows them after a lead.
 */
class DealerVehiclesViewModel(val api: RelatedVehiclesAPI) : ViewModel() {

    val vehicle = MutableLiveData<Vehicle>()

    /** Each vehicle posted asks for its dealer's vehicles again. */
    val dealerVehicles: LiveData<Resource<VehicleSearchResult>> =
            vehicle.switchMap { api.getDealerVehicles(it, MAX_COUNT) }

    /** A null vehicle leaves the search unchanged, so nothing is loaded. */
    fun init(vehicle: Vehicle?) {
        vehicle?.let { this.vehicle.value = it }
    }

    companion object {
        const val MAX_COUNT = 10
    }
}
