/*
 * Holds the feature data for one vehicle detail module. All feature fields stay as the nullable
 * Apollo fragment types from VehicleDetailsViewProperties rather than being mapped into app
 * models.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import kotlinx.collections.immutable.ImmutableList

data class FeaturesModule(
        val allFeatures : VehicleDetailsViewProperties. AllFeatures?,
        val autoCorrectedFeatures : VehicleDetailsViewProperties.AutoCorrectedFeatures?,
        val features : ImmutableList<VehicleDetailsViewProperties.Feature>?,
        val header : String?
) : VehicleDetailModulesModel
