package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties

/**
 * The icon over the seller's contact lines, one text per entry.
 */
data class SellerContactedModule(
    val icon: String,
    val value: List<VehicleDetailsViewProperties.SellerValue>
) : VehicleDetailModulesModel
