package com.torsavex.android.vehicledetails.model

/**
 * One module of the vehicle details page; the page draws each kind with its own view.
 */
interface VehicleDetailModulesModel
