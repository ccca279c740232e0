/*
 * Holds a search area as an optional radius in kilometres and an optional point, and flattens it
 * into an Android Parcel. Each field is written as a 0 or 1 presence flag followed by its value,
 * and CREATOR reads them back in that same order. The companion builds areas from kilometres or
 * miles, and radiusMi converts back, rounding each way.
 */
package com.torsavex.android.listingsearch.legacy

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

data class AreaParcel(
    val radiusKm: Int? = null,
    val point: PointParcel? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * 80 km gives 80 / 1.60934 ≈ 49.71, which rounds to 50.
     */
    val radiusMi
        get() = radiusKm?.let {
            (radiusKm / KM_PER_MI).roundToInt()
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (radiusKm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(radiusKm)
        }
        if (null == point) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            point.writeToParcel(out, flags)
        }
    }

    companion object {
        private const val KM_PER_MI = 1.60934

        @JvmField
        val CREATOR: Parcelable.Creator<AreaParcel> = object : Parcelable.Creator<AreaParcel> {
            override fun createFromParcel(parcel: Parcel) =
                AreaParcel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else PointParcel.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<AreaParcel?> = arrayOfNulls(size)
        }

        fun kilometers(radiusKm: Int?, latitude: Float?, longitude: Float?) =
            AreaParcel(radiusKm, PointParcel(latitude, longitude))

        /**
         * A radius of zero or less becomes null. 50 mi gives 80.467, which is stored as 80 km.
         */
        fun miles(radiusMi: Int?, latitude: Float?, longitude: Float?) =
            AreaParcel(
                radiusKm = radiusMi?.takeIf { it > 0 }?.let {
                    (radiusMi * KM_PER_MI).roundToInt()
                },
                point = PointParcel(
                    latitude = latitude,
                    longitude = longitude,
                ),
            )
    }
}
