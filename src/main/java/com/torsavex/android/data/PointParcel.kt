package com.torsavex.android.data

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.apollo.type.SearchFilterPointInput

/**
 * A class to hold geographic coordinates in a Parcelable data type.
 */
data class PointParcel(val coordinates: CoordinatesParcel? = null) : Parcelable {

    /**
     * If the coordinates are absent or null, both fields are null but the wrapped CoordinatesParcel
     * itself is still non-null.
     */
    constructor(searchFilterPointInput: SearchFilterPointInput) : this(
        CoordinatesParcel(
            searchFilterPointInput.coordinates.getOrNull()?.latitude?.toFloat(),
            searchFilterPointInput.coordinates.getOrNull()?.longitude?.toFloat()
        )
    )

    constructor(
        latitude: Float?,
        longitude: Float?
    ) : this(CoordinatesParcel(latitude?.toFloat(), longitude?.toFloat()))

    override fun describeContents() = 0

    /**
     * Writes the parcel's point coordinates to a Parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The coordinates are written inline after a presence flag rather than as a nested
        // Parcelable, so reading must call CoordinatesParcel.createFromParcel directly.
        if (coordinates == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coordinates.writeToParcel(out, flags)
        }
    }

    /**
     * The CREATOR class is used to instantiate a [PointParcel] class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PointParcel> {

        /**
         * readInt() checks to see if point value exists. It answers using type Int. The answer is interpreted as a Boolean.
         */
        override fun createFromParcel(parcel: Parcel): PointParcel {
            // A zero flag means no coordinate bytes follow.
            return PointParcel(if (parcel.readInt() == 0) null else CoordinatesParcel.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PointParcel?> {
            return arrayOfNulls(size)
        }
    }
}
