package com.torsavex.android.listingsearch.relatedvehicles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.relatedvehicles.api.RelatedVehiclesAPI
import com.torsavex.android.resource.Resource

/**
 * Vehicles recommended near a ZIP code, as the thank-you page shows them after a lead. Shared by
 * the page and its recommended vehicles section.
 */
class RecommendedVehiclesViewModel(val api: RelatedVehiclesAPI) : ViewModel() {

    val zipCode = MutableLiveData<String>()

    /** Each ZIP posted to zipCode asks for the recommendations again. */
    val recommendedVehicles: LiveData<Resource<List<Vehicle>>> =
            zipCode.switchMap { api.getRecommendedVehicles(it, MAX_COUNT, null) }

    /** A null ZIP leaves zipCode unchanged, so nothing is loaded. */
    fun init(zipCode: String?) {
        zipCode?.let { this.zipCode.value = it }
    }

    /** How many vehicles the last answer recommended; zero until one arrives. */
    fun vehicleCount(): LiveData<Int>? = recommendedVehicles.map { it.data?.size ?: 0 }

    companion object {
        const val MAX_COUNT = 10
    }
}
