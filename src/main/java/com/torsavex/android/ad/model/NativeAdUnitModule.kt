/*
 * Has the same fields as AdUnitModule, but is only a vehicle detail module and overrides no key.
 */
package com.torsavex.android.ad.model

import com.torsavex.android.vehicledetails.model.VehicleDetailModulesModel

data class NativeAdUnitModule(
	val adSizeLayout: AdSizeLayout,
	val adUnitPath: String,
	val fingerprint: String,
) : AdModuleModel,
	VehicleDetailModulesModel
