/*
 * Turns lists of URL strings into gallery items, then counts and summarises the videos and photos
 * in a gallery list. Any item that is not a video placeholder counts as a photo, and the summary
 * is built from plural strings for those two counts.
 */
@file:JvmName("GalleryItemUtilsKt")

package com.torsavex.android.gallery

import android.content.Context

import com.torsavex.android.R
import com.torsavex.android.data.research.model.YMMDashboard
import com.torsavex.android.data.search.dealer.json.model.CSSDealer

/**
 * A null list yields an empty list, and each URL becomes a non-stock item with no video.
 */
fun optionalListOfStringsToItems(list: List<String>?) : List<GalleryItem> {
    return arrayListOf<GalleryItem>().apply {
        //Add real photos
        list?.let {
            addAll(list.toGalleryItems())
        }
    }
}

fun List<String>.toGalleryItems() = map { GalleryItem(it, false) }

fun YMMDashboard.galleryItems(): List<GalleryItem> = optionalListOfStringsToItems(largeImageUrlList)

fun CSSDealer.galleryItems(): List<GalleryItem> = optionalListOfStringsToItems(dealerImageUrlList)

fun List<GalleryItem>.videoCount(): Int = this.filter { it.isVideoPlaceholder }.size

/**
 * Found by subtraction, so 5 items of which 2 are video placeholders give 3.
 */
fun List<GalleryItem>.photoCount(): Int = this.size - videoCount()

val List<GalleryItem>.isSingleImageNoVideo
get() = (this.photoCount() == 1 && videoCount() == 0)

fun List<GalleryItem>.contentSummary(context: Context): String {
    val countOfVideos = videoCount()
    val countOfPhotos = photoCount()

    if (countOfPhotos == 0 && countOfVideos == 0) {
        return ""
    }

    val numberOfPhotos =
        context.resources.getQuantityString(R.plurals.photoCount, countOfPhotos, countOfPhotos)
    val numberOfVideos = context.resources.getQuantityString(R.plurals.videoCount, countOfVideos, countOfVideos)

    // When both counts are positive they are joined as "photos | videos"; because of the guard
    // above, the zero-photo branch always has videos.
    val summary = when {
        (countOfPhotos > 0 && countOfVideos > 0) -> String.format("%s | %s", numberOfPhotos, numberOfVideos)
        (countOfPhotos == 0) -> String.format("%s", numberOfVideos)
        else -> String.format("%s", numberOfPhotos)
    }

    return summary
}
