/*
 * Tooltip data: a label, a value string and a RatingSize, all required.
 */
package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.fuse.RatingSize

@StabilityInferred(parameters = 0)
data class ToolTipModel(
    val label: String,
    val value: String,
    val size: RatingSize,
)
