/*
 * Wraps an optional CoordinatesParcel as a point, built from a SearchFilterPointInput or from raw
 * floats. It is parcelled as a presence flag followed by the nested coordinates' own flagged
 * fields.
 */
package com.torsavex.android.listingsearch.legacy

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.apollo.type.SearchFilterPointInput

data class PointParcel(
    val coordinates: CoordinatesParcel? = null
) : Parcelable {

    /**
     * When the input has no coordinates, this still yields a CoordinatesParcel whose latitude and
     * longitude are both null, never a null coordinates; values are converted with toFloat.
     */
    @Suppress("CyclomaticComplexMethod")
    constructor(searchFilterPointInput: SearchFilterPointInput) : this(
        CoordinatesParcel(
            searchFilterPointInput.coordinates.getOrNull()?.latitude?.toFloat(),
            searchFilterPointInput.coordinates.getOrNull()?.longitude?.toFloat()
        )
    )

    constructor(latitude: Float?, longitude: Float?) : this(CoordinatesParcel(latitude, longitude))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegates to CoordinatesParcel.writeToParcel so that createFromParcel can read the
        // nested fields directly after the flag.
        coordinates?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointParcel> = object : Parcelable.Creator<PointParcel> {
            override fun createFromParcel(parcel: Parcel): PointParcel {
                return PointParcel(
                    if (parcel.readInt() == 0) null else CoordinatesParcel.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<PointParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
