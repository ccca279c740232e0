/*
 * Contract for looking up vehicle detail by vehicle id or by VIN, with each lookup returning
 * LiveData of a Resource that holds VDPData.
 */
package com.torsavex.android.listingsearch.detail.api

import androidx.lifecycle.LiveData
import com.torsavex.android.resource.Resource

interface VehicleDetailAPI {
    fun getVehicleDetail(vehicleId: String, zip: String?, dealerId: String?): LiveData<Resource<VDPData>>
    fun getVehicleDetailForVin(vin: String, zip: String?, dealerId: String?, vinWasScanned: Boolean): LiveData<Resource<VDPData>>
}
