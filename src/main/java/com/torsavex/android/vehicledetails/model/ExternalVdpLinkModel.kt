/*
 * Holds the external listing link row: its icon-and-text label, an optional target URI and an
 * optional analytics context.
 */
package com.torsavex.android.vehicledetails.model

import android.net.Uri
import com.torsavex.fuse.models.TextIconModel

internal data class ExternalVdpLinkModel(
    val textIconModel: TextIconModel.Plain,
    val destinationUrl: Uri?,
    val context: String?,
)
