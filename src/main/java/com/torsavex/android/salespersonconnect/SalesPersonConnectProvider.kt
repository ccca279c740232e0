package com.torsavex.android.salespersonconnect

import androidx.lifecycle.LiveData

import com.torsavex.android.resource.Resource

/**
 * A null dealerId sends no request. Results arrive as Resource states on the returned LiveData.
 */
interface SalesPersonConnectProvider {

    /**
     * Get the list of [SalesPerson] objects for the given [dealerId].
     * If no [dealerId] is supplied, no request is made.
     *
     * @param dealerId must be non-null to proceed with the request
     *
     * @return a [LiveData] object that will contain the list of [SalesPerson] objects for the dealer.
     */
    fun getSalesPeople(dealerId: Long?): LiveData<Resource<SalesPersonConnectResponse>>
}
