/*
 * Carries the URL posted to players; a null URL is ignored.
 */
package com.torsavex.android.video

data class VideoData(
    val webOrNativeUrl: String?
)
