package com.torsavex.fuse.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image to load: [darkUrl], when set, is used in dark theme; [description] is its alt text.
 */
@Parcelize
data class ImageModel(
    val url: String,
    val description: String = "",
    val darkUrl: String? = null,
    val fallBackUrl: String? = null,
) : Parcelable {
    val altText: String get() = description
}
