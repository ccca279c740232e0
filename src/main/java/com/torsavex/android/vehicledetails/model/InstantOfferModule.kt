/*
 * Holds a header, subheader and navigate action for one vehicle detail module.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.screenmodel.ButtonAction

data class InstantOfferModule(
    val header: String,
    val subHeader: String,
    val action: ButtonAction.Navigate,
) : VehicleDetailModulesModel
