/*
 * Vehicle details module for a deal gauge, built from rich-text header and footer tokens, progress
 * bars and a popover.
 */
package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.model.DealGaugePopoverModel
import com.torsavex.android.model.DealGaugeProgressBarsModel
import com.torsavex.android.model.RichTextToken
import kotlinx.collections.immutable.ImmutableList

/**
 * Every field is required; header and footer are read-only token lists.
 */
@StabilityInferred(parameters = 1)
data class DealGaugeModule(
    val header: ImmutableList<RichTextToken>,
    val footer: ImmutableList<RichTextToken>,
    val progressBar: DealGaugeProgressBarsModel,
    val popover: DealGaugePopoverModel,
) : VehicleDetailModulesModel
