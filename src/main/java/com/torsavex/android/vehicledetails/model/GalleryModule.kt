package com.torsavex.android.vehicledetails.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Only adStockType is required; body, galleryMedia and title may each be null.
 */
data class GalleryModule(
        val body : String?,
        val galleryMedia : ImmutableList<Any>?,
        val title : String?,
        val adStockType : String,
) : VehicleDetailModulesModel
