/*
 * Bundles seller details for passing through a Parcel, writing fields in a fixed order that
 * createFromParcel reads back identically. Nullable nested objects and the rating are preceded by
 * an int flag, 1 when a value follows and 0 when not. The nested address and phone data are
 * written inline by their own writeToParcel and read back by their CREATOR. The hours list is
 * written as a flag, then a count, then each pair as a Serializable.
 */
package com.torsavex.android.ui.sellerinventory

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.permissions.model.PhoneCall

data class SellerInventoryArgs(
    val customerId: String?,
    val homepageUrl: String?,
    val id: String?,
    val logoUrl: String?,
    val name: String?,
    val status: String?,
    val disclaimer: String?,
    val address: AddressArgs?,
    val phones: PhoneCall?,
    val reviewCounts: String,
    val reviewAverageRating: Double?,
    val reviewsLink: String?,
    val todayHours: String?,
    val hours: List<Pair<String, String>>?,
    val cpoIndicator: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(customerId)
            writeString(homepageUrl)
            writeString(id)
            writeString(logoUrl)
            writeString(name)
            writeString(status)
            writeString(disclaimer)
            // Nested objects share this parcel instead of being written as separate parcelables,
            // so the reader must call the matching CREATOR at exactly this position.
            if (address != null) {
                writeInt(1)
                address.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }
            if (phones != null) {
                writeInt(1)
                phones.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }
            // reviewCounts is non-null in the type and the reader asserts it with !!, so reading a
            // null string here throws.
            writeString(reviewCounts)
            if (reviewAverageRating != null) {
                writeInt(1)
                writeDouble(reviewAverageRating)
            } else {
                writeInt(0)
            }
            writeString(reviewsLink)
            writeString(todayHours)
            if (hours != null) {
                writeInt(1)
                // Two pairs produce 1, 2, then two serialized pairs. An empty list writes 1, 0 and
                // reads back as an empty list, which stays distinct from null, written as a single
                // 0.
                writeInt(hours.size)
                hours.forEach {
                    writeSerializable(it)
                }
            } else {
                writeInt(0)
            }
            // The Boolean is stored as an int, and any nonzero value reads back as true.
            writeInt(if (cpoIndicator) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SellerInventoryArgs> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            SellerInventoryArgs(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else AddressArgs.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else PhoneCall.CREATOR.createFromParcel(parcel),
                readString()!!,
                if (readInt() == 0) null else readDouble(),
                readString(),
                readString(),
                if (readInt() == 0) null else mutableListOf<Pair<String, String>>().let { list: MutableList<Pair<String, String>> ->
                    repeat(readInt()) {
                        // readSerializable returns an untyped object, so this cast is unchecked:
                        // only the Pair itself is verified at runtime, not its element types.
                        list.add(readSerializable() as Pair<String, String>)
                    }
                    list
                },
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SellerInventoryArgs?> {
            return arrayOfNulls(size)
        }
    }
}
