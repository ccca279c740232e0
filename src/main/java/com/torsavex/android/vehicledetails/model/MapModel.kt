/*
 * Map data in which the coordinates, context and intent Uri may each be null.
 */
package com.torsavex.android.vehicledetails.model

import android.net.Uri

data class MapModel(
    val lat: Double?,
    val lon: Double?,
    val context: String?,
    val gmIntentUri: Uri?,
)
