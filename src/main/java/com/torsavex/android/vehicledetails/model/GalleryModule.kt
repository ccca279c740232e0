/*
 * Holds a gallery vehicle detail module: an optional title, body and media list, plus a required
 * ad stock type string.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.MediaElementProperties
import kotlinx.collections.immutable.ImmutableList

data class GalleryModule(
        val body : String?,
        val galleryMedia : ImmutableList<MediaElementProperties>?,
        val title : String?,
        val adStockType : String,
) : VehicleDetailModulesModel
