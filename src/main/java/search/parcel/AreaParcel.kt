/*
 * Holds a search area as an optional radius in kilometres and an optional point, and writes it to
 * and reads it from an Android Parcel. Each nullable field is written as an int flag, 0 for null
 * or 1 followed by the value. AreaParcelCreator reads the same fields in the same order, so
 * writeToParcel and createFromParcel must change together.
 */
package search.parcel

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

data class AreaParcel(
    val radiusKm: Int?,
    val point: PointParcel?,
) : Parcelable {
    // 1 mile = 1.60934 km
    val radiusMiles: Int? get() = radiusKm?.toDouble()?.div(1.60934)?.roundToInt()

    companion object {
        // Keeps the radius as given, so a zero or negative radius is not dropped as it is in
        // fromMiles. It always builds a point, even when both coordinates are null.
        fun fromCoordinates(radiusKm: Int?, latitude: Float?, longitude: Float?) =
            AreaParcel(
                radiusKm = radiusKm,
                point = PointParcel(
                    latitude = latitude,
                    longitude = longitude
                )
            )

        // A radius of zero or less becomes a null radiusKm. For example, 10 miles gives
        // 16.0934 rounded, 16.
        fun fromMiles(radiusMiles: Int?, latitude: Float?, longitude: Float?) =
            AreaParcel(
                radiusKm = radiusMiles?.takeIf { it > 0 }?.let { (it * 1.60934).roundToInt() },
                point = PointParcel(
                    latitude = latitude,
                    longitude = longitude
                )
            )

        @JvmField
        val CREATOR: Parcelable.Creator<AreaParcel> = AreaParcelCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (radiusKm == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(radiusKm)
            }
            if (point == null) {
                writeInt(0)
            } else {
                writeInt(1)
                point.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    class AreaParcelCreator : Parcelable.Creator<AreaParcel> {
        override fun createFromParcel(parcel: Parcel) =
            AreaParcel(
                radiusKm = if (parcel.readInt() == 0) null else parcel.readInt(),
                point = if (parcel.readInt() == 0) null else PointParcel.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<AreaParcel?>(size)
    }
}
