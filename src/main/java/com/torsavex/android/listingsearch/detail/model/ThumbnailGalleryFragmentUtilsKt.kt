/*
 * Builds the ordered photo and video items for a vehicle's gallery and counts them. Photos come
 * from the listing's gallery URLs. The seller video, if any, becomes one extra item whose
 * thumbnail is the first photo URL when there is one.
 */
@file:JvmName("ThumbnailGalleryFragmentUtilsKt")

package com.torsavex.android.listingsearch.detail.model

import com.torsavex.android.data.search.vehicle.mashup.model.VehicleDetail
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.gallery.GalleryItem

fun VehicleDetail.galleryItems(): List<GalleryItem> {
    val orderedGalleryItems = mutableListOf<GalleryItem>()

    val photosGalleryItems = listing?.data?.let { photoGalleryItems(it) } ?: emptyList()
    // Holds at most one item, the seller video, which is removed from the list as it is placed.
    val videoGalleryItems = mutableListOf<GalleryItem>().apply {
        listing?.data?.let { sellerVideoGalleryItem(it)?.let { add(it) } }
    }
    val photos = photosGalleryItems.size
    // With four or fewer photos the video simply goes last; for example, three photos give photo,
    // photo, photo, video.
    val photosIsLessThanOrEqualToTarget = photos <= 4

    orderedGalleryItems.addAll(photosGalleryItems)
    when {
        photosIsLessThanOrEqualToTarget -> orderedGalleryItems.addAll(videoGalleryItems)
        else -> {
            // Videos are inserted after every fourth photo, up to three times
            if (videoGalleryItems.isNotEmpty()) {
                // Index 4 places the video after the fourth photo: six photos give four photos,
                // the video, then the last two photos.
                orderedGalleryItems.add(4, videoGalleryItems.removeAt(0))
            }
            if (photos > 8 && videoGalleryItems.isNotEmpty()) {
                orderedGalleryItems.add(9, videoGalleryItems.removeAt(0))
            }
            if (photos > 12 && videoGalleryItems.isNotEmpty()) {
                orderedGalleryItems.add(14, videoGalleryItems.removeAt(0))
            }
        }
    }

    return orderedGalleryItems
}

fun VehicleDetail.photoCount(): Int {
    // A missing listing gives 0; a vehicle shown with a stock photo counts as one.
    val photos = listing?.data?.galleryPhotoUrls()?.size ?: 0
    return photos
}

fun photoGalleryItems(vehicle: Vehicle): List<GalleryItem> {
    return vehicle.galleryPhotoUrls().mapIndexed { _, url ->
        GalleryItem(url, vehicle.isDisplayingStockPhoto)
    }
}

fun sellerVideoGalleryItem(vehicle: Vehicle): GalleryItem? {
    return if (vehicle.sellerVideoLocation != null) {
        val photos = vehicle.galleryPhotoUrls()
        GalleryItem(
            if (photos.isNotEmpty()) photos.first() else "",
            false,
            vehicle.sellerVideoLocation
        )
    } else {
        null
    }

}

fun VehicleDetail.videoCount(): Int {
    return if (listing?.data?.sellerVideoLocation != null) {
        1
    } else {
        0
    }
}
