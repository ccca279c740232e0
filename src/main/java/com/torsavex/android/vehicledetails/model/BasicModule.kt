package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.ImmutableList

/**
 * A header followed by plain string items, held in a read-only list.
 */
@StabilityInferred(parameters = 1)
internal data class BasicModule(
    val header: String,
    val items: ImmutableList<String>,
) : VehicleDetailModulesModel
