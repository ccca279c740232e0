/*
 * Parcelable search area that stores its radius in kilometers, with mile-based construction and
 * reading done by converting at 1.60934 km per mile.
 */
package com.torsavex.android.data

import android.os.Parcelable
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaParcel(
    val radiusKm: Int? = null,
    val point: PointParcel? = null,
) : Parcelable {
    val radiusMi: Int?
        get() = radiusKm?.let { (it / KM_PER_MI).roundToInt() }

    companion object {
        fun kilometers(radiusKm: Int?, latitude: Float?, longitude: Float?) =
            AreaParcel(
                radiusKm = radiusKm,
                point = PointParcel(
                    latitude = latitude,
                    longitude = longitude,
                ),
            )
        /**
         * Radii of zero or less become null. For example, 25 mi gives 25 × 1.60934 = 40.23,
         * rounded to 40 km, and radiusMi then reads back 40 / 1.60934 = 24.85, rounded to 25.
         */
        fun miles(radiusMi: Int?, latitude: Float?, longitude: Float?) =
            AreaParcel(
                radiusKm = radiusMi
                    ?.takeIf { it > 0 }
                    ?.let { (it * KM_PER_MI).roundToInt() },
                point = PointParcel(
                    latitude = latitude,
                    longitude = longitude,
                ),
            )
        private const val KM_PER_MI = 1.60934
    }
}
