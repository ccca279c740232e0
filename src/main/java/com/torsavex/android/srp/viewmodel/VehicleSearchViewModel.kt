/*
 * Holds the current vehicle search as observable state and turns it into a results request through
 * the injected API, handing back that call's LiveData.
 */
package com.torsavex.android.srp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.resource.Resource
import com.torsavex.android.srp.api.VehicleSearchApi
import com.torsavex.android.srp.api.VehicleSearchData

class VehicleSearchViewModel(val api: VehicleSearchApi) : ViewModel() {
    val vehicleSearch = MutableLiveData<VehicleSearch>()

    fun search(refresh: Boolean): LiveData<Resource<VehicleSearchData>> {
        // With no search set, an empty URI and a null trim display are passed.
        return api.getVehicleSearchResults(vehicleSearch.value?.searchResponseRequestUri ?: "",
                refresh, vehicleSearch.value?.trimDisplay)
    }
}
