/*
 * Website link row: plain text-and-icon content, with destination URL and context both nullable.
 */
package com.torsavex.android.vehicledetails.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.fuse.models.TextIconModel

@StabilityInferred(parameters = 0)
data class WebsiteModel(
    val textIconModel: TextIconModel.Plain,
    val destinationUrl: Uri?,
    val context: String?,
)
