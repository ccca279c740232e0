package com.torsavex.android.ui.gallery

/**
 * Keys of the fragment result the gallery sets on close: the index it was showing.
 */
object AppConstants {
    const val GallerySDPResultRequestKey = "GallerySDPResultRequestKey"
    const val CurrentListingIndex = "CurrentListingIndex"
}
