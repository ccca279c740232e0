/*
 * Holds one gallery entry; a caption counts only when it is non-blank.
 */
package com.torsavex.android.ui.gallery

class GalleryItem(
    val photoUrl: String,
    val isVideo: Boolean,
    val caption: String? = null,
) {
    val hasCaption = !caption.isNullOrBlank()
}
