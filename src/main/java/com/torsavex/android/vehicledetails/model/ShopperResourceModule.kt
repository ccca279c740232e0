/*
 * A titled list of ad models; entries may be null.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.ad.model.AdModuleModel

data class ShopperResourceModule(
    val title: String,
    val ads: List<AdModuleModel?>,
) : VehicleDetailModulesModel
