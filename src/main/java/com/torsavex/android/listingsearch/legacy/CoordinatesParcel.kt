/*
 * Carries an optional latitude and longitude through an Android Parcel. Each value is written as
 * an int presence flag, 1 or 0, followed by the float only when it is present. The CREATOR reads
 * the same sequence back in the same order.
 */
package com.torsavex.android.listingsearch.legacy

import android.os.Parcel
import android.os.Parcelable

data class CoordinatesParcel(
    val latitude: Float? = null,
    val longitude: Float? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null latitude writes only the 0 flag, so (null, 2.5f) writes 0, then 1, then 2.5f, and
        // the reader must take the flags in exactly this order.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }

        longitude?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinatesParcel> = object : Parcelable.Creator<CoordinatesParcel> {
            override fun createFromParcel(parcel: Parcel): CoordinatesParcel {
                return CoordinatesParcel(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<CoordinatesParcel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
