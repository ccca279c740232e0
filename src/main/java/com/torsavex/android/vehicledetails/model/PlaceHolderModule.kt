package com.torsavex.android.vehicledetails.model

/** A module the page keeps a place for, named by its header and module name. */
data class PlaceHolderModule(
    val header: String,
    val name: String,
) : VehicleDetailModulesModel
