/*
 * Holds the vehicle being viewed and derives its market comparison result by asking the provider
 * each time a vehicle is set.
 */
package com.torsavex.android.listingsearch.detail.marketcomparison.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.torsavex.android.data.priceadvisor.PriceAdvisorApiResponse
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.detail.marketcomparison.api.MarketComparisonAPI
import com.torsavex.android.resource.Resource

class MarketComparisonViewModel(val provider: MarketComparisonAPI) : ViewModel() {
    val vehicle = MutableLiveData<Vehicle>()
    /**
     * Emits nothing until init runs; every vehicle value set, even a repeat of the same one, calls
     * the provider again.
     */
    val priceAdvisorResponse: LiveData<Resource<PriceAdvisorApiResponse>> = vehicle.switchMap {
        provider.getMarketComparison(it)
    }

    fun init(vehicle: Vehicle) {
        this.vehicle.value = vehicle
    }
}
