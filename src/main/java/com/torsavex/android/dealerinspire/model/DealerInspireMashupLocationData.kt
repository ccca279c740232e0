/*
 * Carries a nullable location id and error across a Parcel as two strings.
 */
package com.torsavex.android.dealerinspire.model

import android.os.Parcel
import android.os.Parcelable

data class DealerInspireMashupLocationData(
        val locationId: String?,
        val error: String?
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel wrote them; swapping either side would mix
     * up locationId and error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(error)
    }

    override fun describeContents(): Int = 0

    /**
     * DealerInspireMashupData calls this creator directly to read its nested location data from
     * the same parcel.
     */
    companion object CREATOR : Parcelable.Creator<DealerInspireMashupLocationData> {
        override fun createFromParcel(parcel: Parcel): DealerInspireMashupLocationData {
            return DealerInspireMashupLocationData(parcel)
        }

        override fun newArray(size: Int): Array<DealerInspireMashupLocationData?> {
            return arrayOfNulls(size)
        }
    }
}
