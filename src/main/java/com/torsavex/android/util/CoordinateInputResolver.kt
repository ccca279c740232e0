/*
 * Reads the saved search filter string from SharedPreferences and parses it into a
 * SearchFilterParcel with e_2().h. It returns the area point's latitude and longitude as a
 * CoordinatesInput.
 */
package com.torsavex.android.util

import android.content.SharedPreferences
import com.torsavex.android.apollo.type.CoordinatesInput
import com.torsavex.android.data.SearchFilterParcel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sa.e_2

class CoordinateInputResolver : KoinComponent {
    private val sp by inject<SharedPreferences>()
    fun produceLatLonIfAvail(): CoordinatesInput? {
        return e_2().h(sp.getString(
            "widget.search.filter.parcel.key",
            null
        ),
            SearchFilterParcel::class.java)?.let { parcel ->

            val lat = parcel.area?.point?.coordinates?.latitude
            val lon = parcel.area?.point?.coordinates?.longitude

            // If either coordinate is null, because the area, point or coordinates are absent, the
            // result is null.
            if (lat != null && lon != null) {
                CoordinatesInput(
                    latitude = lat,
                    longitude = lon
                )
            } else {
                null
            }
        }
    }
}
