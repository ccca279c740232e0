package com.torsavex.android.vehicledetails.model

/**
 * Entries in value may be null even though the list itself never is.
 */
data class SellerContactedModule(
    val icon: String,
    val value: List<SellerContactedValueModule?>
) : VehicleDetailModulesModel
