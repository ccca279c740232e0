/*
 * Carries a nullable status, location data and error across a Parcel, writing a presence int
 * before each nullable non-string field.
 */
package com.torsavex.android.dealerinspire.model

import android.os.Parcel
import android.os.Parcelable

data class DealerInspireMashupData(
        val status: Boolean?,
        val data: DealerInspireMashupLocationData?,
        val error: String?
) : Parcelable {
    /**
     * Reads in writeToParcel's order: a flag and the status, then a flag and the nested location
     * data, then the error string.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) DealerInspireMashupLocationData.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True writes 1,1, false writes 1,0 and null writes only 0, so null stays distinct from
        // false.
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (data != null) {
            parcel.writeInt(1)
            // The nested object writes its fields straight into this parcel, so its reader must
            // run at this same point when reading back.
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(error)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DealerInspireMashupData> {
        override fun createFromParcel(parcel: Parcel): DealerInspireMashupData {
            return DealerInspireMashupData(parcel)
        }

        override fun newArray(size: Int): Array<DealerInspireMashupData?> {
            return arrayOfNulls(size)
        }
    }
}
