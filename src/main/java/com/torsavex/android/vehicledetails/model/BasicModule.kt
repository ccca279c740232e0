package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.apollo.fragment.DatumDisplayProperties
import kotlinx.collections.immutable.ImmutableList

/**
 * A header followed by its label and value items, held in a read-only list.
 */
@StabilityInferred(parameters = 1)
internal data class BasicModule(
    val header: String,
    val items: ImmutableList<DatumDisplayProperties>,
) : VehicleDetailModulesModel
