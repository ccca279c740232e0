/*
 * Bundles a plain text-icon, an optional analytics context string and a non-null map intent Uri.
 */
package com.torsavex.android.vehicledetails.model

import android.net.Uri

import com.torsavex.fuse.models.TextIconModel

data class MapLinkModel(
    val textIconModelPlain: TextIconModel.Plain,
    val analyticsContext: String?,
    val gmIntentUri: Uri,
)
