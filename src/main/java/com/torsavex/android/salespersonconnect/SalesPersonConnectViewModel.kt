package com.torsavex.android.salespersonconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import b.b.a.c.a_2
import b.o.y
import b.o.z

import com.torsavex.android.resource.Resource

class SalesPersonConnectViewModel(
        val provider: SalesPersonConnectProvider
) : z() {

    // we set a dealer id and onChanged is called whenever dealerId changes
    // via salesPersonConnectResponse, which is our output

    val dealerId = MutableLiveData<Long>()
    /**
     * Each dealerId that reaches the provider goes to getSalesPeople, which sends no request for
     * null.
     */
    val salesPersonConnectResponse: LiveData<Resource<SalesPersonConnectResponse>> =
            y.b(dealerId, a_2 { provider.getSalesPeople(it) })
}
