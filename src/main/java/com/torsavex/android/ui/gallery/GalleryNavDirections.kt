/*
 * Builds navigation actions from the gallery to a web-view or a native video screen. Each
 * companion factory returns a private data class whose actionId comes from ResourceIds and whose
 * arguments Bundle carries the video URL under the key "videoUrl".
 */
package com.torsavex.android.ui.gallery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsavex.android.ResourceIds

/**
 * The private constructor leaves the companion factories as the only way in.
 */
abstract class GalleryNavDirections private constructor() {
    companion object {
        fun actionGalleryToWebviewVideo(videoUrl: String): NavDirections = ActionGalleryToWebviewVideo(videoUrl)
        fun actionGalleryToNativeVideo(videoUrl: String): NavDirections = ActionGalleryToNativeVideo(videoUrl)
    }

    private data class ActionGalleryToWebviewVideo(
        val videoUrl: String,
    ) : NavDirections {
        override val actionId = ResourceIds.action_gallery_to_webview_video
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("videoUrl", this@ActionGalleryToWebviewVideo.videoUrl)
            }
    }

    private data class ActionGalleryToNativeVideo(
        val videoUrl: String,
    ) : NavDirections {
        override val actionId = ResourceIds.action_gallery_to_native_video
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("videoUrl", this@ActionGalleryToNativeVideo.videoUrl)
            }
    }
}
