@file:JvmName("StockPhotoUtilsKt")

package com.torsavex.android.listingsearch.detail.model

import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.utils.TextCarsUtils

fun Vehicle.galleryPhotoUrls(): List<String> {
    val photoTypeLargePhotos = mutableListOf<String>()

    val photos = getLargePhotos()
    // The stock photo and seller photos are exclusive. With neither, the list is empty.
    when {
        // Only show stock photos if appropriate criteria is met, otherwise just show DMI photos no matter what
        isDisplayingStockPhoto -> photoTypeLargePhotos.add(stockPhotoUrl)
        // Photos the helper returns null for are dropped.
        photos != null -> photos.mapNotNull {
            TextCarsUtils.getSupersizedDMIPhotoUrl(it)
        }
            .let {
                photoTypeLargePhotos.addAll(it)
            }
    }
    return photoTypeLargePhotos
}

// Stock photo is shown only for new vehicles without large photos whose seller has the base drive
// product and which have a stock photo url, a trim and an exterior color
val Vehicle.isDisplayingStockPhoto: Boolean
    get() = run {
        if (isNew) {
            // An empty largePhotos list counts the same as null.
            getLargePhotos().isNullOrEmpty()
                    && seller?.hasBaseDriveProduct() == true
                    && !stockPhotoUrl.isNullOrEmpty()
                    && !trimId.isNullOrEmpty()
                    && !exteriorColor.isNullOrEmpty()
        } else {
            false
        }
    }
