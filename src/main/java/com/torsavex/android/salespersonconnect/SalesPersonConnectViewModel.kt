package com.torsavex.android.salespersonconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.torsavex.android.resource.Resource

class SalesPersonConnectViewModel(
        val provider: SalesPersonConnectProvider
) : ViewModel() {

    // we set a dealer id and onChanged is called whenever dealerId changes
    // via salesPersonConnectResponse, which is our output

    val dealerId = MutableLiveData<Long>()
    /**
     * Each dealerId that reaches the provider goes to getSalesPeople, which sends no request for
     * null.
     */
    val salesPersonConnectResponse: LiveData<Resource<SalesPersonConnectResponse>> =
            dealerId.switchMap { provider.getSalesPeople(it) }
}
