/*
 * Pairs a VehicleDetail, which may be null, with whether the VIN was scanned.
 */
package com.torsavex.android.listingsearch.detail.api

import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail

data class VDPData(
    val vehicleDetail: VehicleDetail?,
    val vinWasScanned: Boolean
)
