/*
 * Vehicle details module for CPO content, keeping the fetched detail entries and popover button as
 * fragment types.
 */
package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.model.MediaElementModel
import com.torsavex.android.model.PopoverModel
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import kotlinx.collections.immutable.ImmutableList

/**
 * The popover button, popover model and media element may each be null independently.
 */
@StabilityInferred(parameters = 1)
internal data class CpoModule(
    val header: String,
    val subHeader: String,
    val cpoDetails: ImmutableList<VehicleDetailsViewProperties.CpoDetail>,
    val cpoPopoverButton: VehicleDetailsViewProperties.CpoPopoverButton?,
    val popoverModel: PopoverModel?,
    val mediaElementModel: MediaElementModel?,
) : VehicleDetailModulesModel
