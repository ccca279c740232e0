/*
 * Vehicle detail module holding an optional deal gauge and an optional price history.
 */
package com.torsavex.android.vehicledetails.model

data class PriceDetailsModule(
    val dealGaugeModule: DealGaugeModule?,
    val priceHistoryModule: PriceHistoryModule?,
) : VehicleDetailModulesModel
