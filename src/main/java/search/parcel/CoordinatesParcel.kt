/*
 * Carries an optional latitude and longitude through an Android Parcel. Each is written as an int
 * flag, 0 for null or 1 followed by the float, and CoordinatesParcelCreator reads them back in the
 * same order, latitude first.
 */
package search.parcel

import android.os.Parcel
import android.os.Parcelable

data class CoordinatesParcel(
    val latitude: Float?,
    val longitude: Float?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (latitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(latitude)
            }
            if (longitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(longitude)
            }
        }
    }

    override fun describeContents() = 0

    class CoordinatesParcelCreator : Parcelable.Creator<CoordinatesParcel> {
        /**
         * Each readInt consumes the flag written just before its float, so changing the write
         * order would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel) =
            CoordinatesParcel(
                latitude = if (parcel.readInt() == 0) null else parcel.readFloat(),
                longitude = if (parcel.readInt() == 0) null else parcel.readFloat()
            )

        override fun newArray(size: Int) = arrayOfNulls<CoordinatesParcel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinatesParcel> = CoordinatesParcelCreator()
    }
}
