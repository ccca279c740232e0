/*
 * Describes one ad unit that can be used both as a vehicle detail module and as a search result
 * item.
 */
package com.torsavex.android.ad.model

import com.torsavex.android.listingsearch.model.SRPItemModel
import com.torsavex.android.vehicledetails.model.VehicleDetailModulesModel

data class AdUnitModule(
    val adSizeLayout: AdSizeLayout,
    val adUnitPath: String,
    val fingerprint: String,
) : AdModuleModel, VehicleDetailModulesModel, SRPItemModel {
    /**
     * The key is the ad unit path, so two units sharing a path get equal keys.
     */
    override val key = adUnitPath
}
