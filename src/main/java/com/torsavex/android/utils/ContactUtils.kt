package com.torsavex.android.utils

import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.tracking.omniture.OmnitureMap

/**
 * The analytics values of a lead sent for a vehicle: the vehicle, its seller, the form it was sent
 * from ("modal" or "inline") and whether the sender gave a full name.
 */
fun addOmnitureValues(vehicle: Vehicle, firstName: String?, lastName: String?, via: String): OmnitureMap =
    OmnitureMap.forAdditionalData()
        .setMapValueWithKey(OmnitureMap.omnitureMapKeys.VDPvehicle_id, vehicle.paID)
        .setMapValueWithKey(OmnitureMap.omnitureMapKeys.dealerID, vehicle.seller?.customerId)
        .setMapValueWithKey(OmnitureMap.omnitureMapKeys.via, via)
        .setMapValueWithKey(OmnitureMap.omnitureMapKeys.valuePresent,
            (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()).toString())
