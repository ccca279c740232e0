package com.torsavex.android.ui.gallery

import app.listing.details.Listing

fun Listing.toGalleryState(): GalleryState =
    object : GalleryState {
        // Rebuilt on each read. Null URLs are skipped, and a null photoUrls list gives an empty
        // gallery.
        override val media: List<GalleryItem>
            get() =
                this@toGalleryState.photoUrls
                    ?.filterNotNull()
                    ?.map { GalleryItem(photoUrl = it, isVideo = false) }
                    ?: emptyList()
    }
