/*
 * Parcelable gallery entry holding an image URL, a stock-photo flag and an optional video URL,
 * where a non-blank video URL marks it as a video placeholder. The fields are written to and read
 * from the parcel in the same fixed order.
 */
package com.torsavex.android.gallery

import android.os.Parcel
import android.os.Parcelable

class GalleryItem(
    val photoUrl: String,
    val isStockPhoto: Boolean,
    val webOrNativeVideoUrl: String? = null
) : Parcelable {

    /**
     * Null, empty or whitespace-only URLs all give false, so only a real video URL makes a
     * placeholder.
     */
    val isVideoPlaceholder = webOrNativeVideoUrl?.isNotBlank() ?: false

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoUrl)
        parcel.writeByte(if (isStockPhoto) 1 else 0)
        parcel.writeString(webOrNativeVideoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryItem> {
        override fun createFromParcel(parcel: Parcel): GalleryItem {
            return GalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }
}
