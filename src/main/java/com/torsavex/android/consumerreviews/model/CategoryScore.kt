/*
 * Holds one rated category with an optional code and description and carries it across Android
 * Parcel boundaries. writeToParcel writes rating, code and description in that order, and CREATOR
 * reads them back in the same order, so the two must change together. ConsumerReview embeds these
 * scores by calling writeToParcel and CREATOR directly, with no per-item header.
 */
package com.torsavex.android.consumerreviews.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.floor

data class CategoryScore(
    val rating: Float,
    val code: String?,
    val description: String?
) :
    Parcelable {
    fun ratingIsWholeNumber(): Boolean {
        // Compares the value with its floor, so 4.0 gives true and 4.5 gives false; NaN never
        // equals itself and gives false.
        return rating.toDouble() == floor(rating.toDouble())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(rating)
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun toString(): String {
        return "CategoryScore [rating=" + rating + ", (ratingIsWholeNumber()" + "=" + ratingIsWholeNumber() + ")" +
            ", code=" + code + ", description=" + description + "]"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryScore> = object : Parcelable.Creator<CategoryScore> {
            override fun createFromParcel(parcel: Parcel): CategoryScore {
                return CategoryScore(parcel.readFloat(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CategoryScore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
