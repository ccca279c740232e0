package com.torsavex.android.ui.gallery

import com.torsavex.android.gallery.GalleryItem

/**
 * Interface abstraction over a listing model class to provide interface data for a consuming class
 * like a ViewPager or RecyclerView.
 */
interface GalleryData {
    /**
     * The data method for interfaces to consume and utilize to put their images
     * into the displayed data source.
     */
    val galleryItems: List<GalleryItem>

    /**
     * Since we use a unified GalleryItem to represent both photos and videos, the caller can
     * determine where/when to display each media type set.
     */
    val galleryPhotoItems: List<GalleryItem>
        get() = galleryItems.filter { it.isVideoPlaceholder.not() }

    /**
     * @see [galleryPhotoItems]
     */
    val galleryVideoItems: List<GalleryItem>
        get() = galleryItems.filter { it.isVideoPlaceholder }

    /**
     * Determines if the caller should be showing this gallery item as a stock image or a real one:
     * true only when there is exactly one item and it is marked as a stock photo.
     */
    val isDisplayingStockPhoto get() = galleryItems.size == 1 && galleryItems[0].isStockPhoto

    /**
     * Determine if a single image exists from the gallery items with no video.
     */
    val isSingleImageNoVideo get() = galleryVideoItems.isEmpty() && galleryItems.size == 1

    /**
     * Singular only for exactly one; zero reads as plural, e.g. "0 photos".
     */
    private val photoPlural get() = if (galleryPhotoItems.size == 1) "photo" else "photos"
    private val videoPlural get() = if (galleryVideoItems.size == 1) "video" else "videos"

    /**
     * To derive the small listing gallery caption, we can use simple logic that formats a value
     * like "2 photos | 1 video" from the galleryPhotoItems/galleryVideoItems implementation; the
     * video part is left out when there are no videos.
     */
    val gallerySummaryCaption: String
        get() {
            // With no videos the caption is photos alone, so an empty gallery gives "0 photos".
            return if (galleryVideoItems.isEmpty()) {
                "${galleryPhotoItems.size} $photoPlural"
            } else {
                // Example: 2 photos and 1 video give "2 photos | 1 video". Each count filters
                // galleryItems again on every access.
                val counts = "${galleryPhotoItems.size} $photoPlural | ${galleryVideoItems.size} $videoPlural"
                counts
            }
        }
}
