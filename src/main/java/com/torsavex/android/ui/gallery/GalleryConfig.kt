/*
 * Adapts a Listing into a GalleryState whose media are its non-null photo URLs, each wrapped as a
 * non-video GalleryItem. The other members pass this object to GalleryState.GalleryStateHelpers.
 */
package com.torsavex.android.ui.gallery

import app.listing.details.Listing

fun Listing.createGalleryConfig(): GalleryState =
    object : GalleryState {
        // A null photoUrls list gives an empty list instead of null.
        override fun getMedia(): List<GalleryItem> =
            this@createGalleryConfig.photoUrls
                ?.filterNotNull()
                ?.map { GalleryItem(photoUrl = it, isVideo = false) }
                ?: emptyList()

        override fun getPhotos(): List<*> = GalleryState.GalleryStateHelpers.getPhotos(this)

        override fun getVideos(): List<*> = GalleryState.GalleryStateHelpers.getVideos(this)

        override fun getTitle(): String = GalleryState.GalleryStateHelpers.getTitle(this)

        override fun hasVideos(): Boolean = GalleryState.GalleryStateHelpers.hasVideos(this)
    }
