package com.torsavex.android.ui.vehicledetailspage.model

/**
 * What the page's host shows around it: the vehicle's title once a vehicle has loaded.
 */
data class VehicleDetailsPageHostState(
    val mobileTitle: String?,
)
