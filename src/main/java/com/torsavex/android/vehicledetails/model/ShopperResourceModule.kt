package com.torsavex.android.vehicledetails.model

/**
 * The ads list is required, but individual ads may be null.
 */
data class ShopperResourceModule(
    val title: String,
    val ads: List<ShopperResourceAdsModule?>,
) : VehicleDetailModulesModel
