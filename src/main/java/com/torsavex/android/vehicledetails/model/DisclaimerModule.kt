package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.DatumDisplayProperties
import kotlinx.collections.immutable.ImmutableList

/** The page's disclaimers, each a label and its text with links. */
data class DisclaimerModule(
    val disclaimers: ImmutableList<DatumDisplayProperties>,
) : VehicleDetailModulesModel
