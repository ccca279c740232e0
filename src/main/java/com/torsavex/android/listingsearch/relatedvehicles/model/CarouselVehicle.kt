/*
 * Turns a search Vehicle into a CarouselVehicle for a carousel, or returns nothing when it lacks
 * an id or a name. The shared helper on CarouselVehicleInterface decides whether MSRP or mileage
 * is kept.
 */
package com.torsavex.android.listingsearch.relatedvehicles.model

import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.detail.model.PriceBadge
import com.torsavex.android.listingsearch.detail.model.priceBadge
import com.torsavex.android.utils.TextCarsUtils

data class CarouselVehicle(
    override val vehicleID: Long,
    override val vehicleName: String,
    override val price: String? = null,
    override val msrp: Long? = null,
    override val mileage: Long? = null,
    override val priceBadge: PriceBadge? = null,
    override val thumbnailUrl: String? = null,
    override val isNew: Boolean,
) : CarouselVehicleInterface {
    companion object {
        private fun getMSRPOrMileage(vehicle: Vehicle): Pair<Long?, Long?> {
            // No MSRP is passed, so a new vehicle always gets neither value, while a used one with
            // mileage 15000 gets (null, 15000).
            return CarouselVehicleInterface.getMSRPOrMileage(vehicle.isNew, null, vehicle.mileage?.toLong())
        }

        // Returns null when the vehicle has no listing id or no displayable name.
        fun builder(vehicle: Vehicle): CarouselVehicle? {
            val vehicleID = vehicle.paID?.toLong() ?: return null
            val vehicleName = vehicle.ymmt.takeIf { it.isNotBlank() } ?: return null
            val price = TextCarsUtils.getFormattedPriceWithDefaultUnknown(vehicle.price?.toString())
            val (msrp, mileage) = getMSRPOrMileage(vehicle)
            // Takes the first large photo, else the stock photo, else an empty string, so the
            // built thumbnailUrl is never null.
            val thumbnailUrl = (vehicle.getLargePhotos()?.firstOrNull() ?: vehicle.stockPhotoUrl).orEmpty()

            return CarouselVehicle(vehicleID, vehicleName, price, msrp, mileage, vehicle.priceBadge(), thumbnailUrl, vehicle.isNew)
        }
    }
}
