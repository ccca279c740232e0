/*
 * Carries a display address and optional coordinates through a Parcel. Each nullable coordinate is
 * written as an int flag, 1 when present and 0 when absent, followed by the double only when it is
 * present. createFromParcel reads the fields back in the same order, so the writer and reader must
 * change together.
 */
package com.torsavex.android.ui.sellerinventory

import android.os.Parcel
import android.os.Parcelable

data class AddressArgs(
    val displayAddress: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(displayAddress)
            if (latitude != null) {
                writeInt(1)
                writeDouble(latitude)
            } else {
                writeInt(0)
            }
            if (longitude != null) {
                writeInt(1)
                writeDouble(longitude)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AddressArgs> {
        override fun createFromParcel(parcel: Parcel): AddressArgs {
            // Constructor arguments are evaluated left to right, which keeps the reads in string,
            // latitude, longitude order, matching the writes.
            return parcel.run {
                AddressArgs(
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                )
            }
        }

        override fun newArray(size: Int): Array<AddressArgs?> {
            return arrayOfNulls(size)
        }
    }
}
