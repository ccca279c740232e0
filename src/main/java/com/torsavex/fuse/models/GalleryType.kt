/*
 * Models a gallery entry as an image, a 360 view or a video, parcelable via @Parcelize.
 */
package com.torsavex.fuse.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class GalleryType: Parcelable {
    /**
     * Only the image case carries data; the other two are singletons.
     */
    @Parcelize
    data class Image(val model: ImageModel): GalleryType()

    @Parcelize
    data object View360: GalleryType()

    @Parcelize
    data object Video: GalleryType()
}
