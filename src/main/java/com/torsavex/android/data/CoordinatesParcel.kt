package com.torsavex.android.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A simple object class to hold geographic coordinates in a Parcelable data type.
 * @param [latitude] the parcel's latitude coordinate
 * @param [longitude] the parcel's longitude coordinate
 */
data class CoordinatesParcel(val latitude: Float? = null, val longitude: Float? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the parcel's latitude and longitude coordinates to a Parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable coordinate is written as an Int flag, 0 for null or 1 followed by the
        // float, so a null never takes a float slot.
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(latitude)
        }
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(longitude)
        }
    }

    /**
     * The CREATOR class is used to instantiate a [CoordinatesParcel] class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CoordinatesParcel> {

         /**
         * readInt() checks to see if the latitude or longitude value exist. It answers using type Int. The answer is interpreted as a Boolean.
         * readFloat() checks to see what value the latitude or longitude is.
         */

        override fun createFromParcel(parcel: Parcel): CoordinatesParcel {
            // Reads must follow the write order, latitude flag and value first, then longitude;
            // any nonzero flag counts as present.
            return CoordinatesParcel(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<CoordinatesParcel?> {
            return arrayOfNulls(size)
        }
    }
}
