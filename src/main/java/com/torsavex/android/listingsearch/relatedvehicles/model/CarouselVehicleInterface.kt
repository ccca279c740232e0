/*
 * Declares the fields both carousel vehicle models expose and holds the rule that picks MSRP or
 * mileage for display.
 */
package com.torsavex.android.listingsearch.relatedvehicles.model

import com.torsavex.android.listingsearch.detail.model.PriceBadge

interface CarouselVehicleInterface {
    val vehicleID: Long
    val vehicleName: String
    val price: String?
    val msrp: Long?
    val mileage: Long?
    val priceBadge: PriceBadge?
    val thumbnailUrl: String?
    val isNew: Boolean?

    companion object {
        // New vehicles show a positive MSRP, used vehicles a positive mileage; otherwise neither.
        fun getMSRPOrMileage(isNew: Boolean, msrp: Long?, mileage: Long?): Pair<Long?, Long?> =
            when {
                // For example, isNew true with msrp 0 falls through to (null, null), and isNew
                // false with mileage 8000 gives (null, 8000).
                isNew && msrp != null && msrp > 0L -> Pair(msrp, null)
                !isNew && mileage != null && mileage > 0L -> Pair(null, mileage)
                else -> Pair(null, null)
            }
    }
}
