/*
 * Builds a similar-vehicle carousel item by combining a drv Vehicle, which supplies name, price,
 * MSRP or mileage and thumbnail, with its ListingResult, which supplies the price badge and
 * newly-listed flag. Unlike CarouselVehicle.builder it does no null checks and always returns an
 * item.
 */
package com.torsavex.android.listingsearch.relatedvehicles.model

import com.torsavex.android.data.search.drv.ListingResult
import com.torsavex.android.data.search.drv.Vehicle
import com.torsavex.android.listingsearch.detail.model.PriceBadge
import com.torsavex.android.listingsearch.detail.model.priceBadge
import com.torsavex.android.utils.TextCarsUtils

data class SimilarVehicleCarouselVehicle(
    override val vehicleID: Long,
    override val vehicleName: String,
    override val price: String?,
    override val msrp: Long?,
    override val mileage: Long?,
    override val priceBadge: PriceBadge,
    override val thumbnailUrl: String?,
    override val isNew: Boolean?,
    val isNewlyListed: Boolean
) : CarouselVehicleInterface {
    companion object {
        private fun getMSRPOrMileage(vehicle: Vehicle): Pair<Long?, Long?> {
            // The vehicle's real MSRP is passed, so new stock with priceMsrp 32000 keeps (32000,
            // null).
            return CarouselVehicleInterface.getMSRPOrMileage(vehicle.isNewCarStockType, vehicle.priceMsrp, vehicle.mileage)
        }

        fun builder(drvVehicle: Vehicle, listingResult: ListingResult): SimilarVehicleCarouselVehicle {
            val vehicleID = drvVehicle.id
            val vehicleName = drvVehicle.stockYearMakeModelTrimForDisplay
            val price = TextCarsUtils.getFormattedPriceWithDefaultUnknown(drvVehicle.price.toString())
            val (msrp, mileage) = getMSRPOrMileage(drvVehicle)
            // The badge is read from the listing result rather than the vehicle, and this type
            // requires it to be non-null.
            val priceBadge = listingResult.priceBadge()
            return SimilarVehicleCarouselVehicle(
                vehicleID = vehicleID,
                vehicleName = vehicleName,
                price = price,
                msrp = msrp,
                mileage = mileage,
                priceBadge = priceBadge,
                thumbnailUrl = drvVehicle.thumbnailUrl,
                isNew = drvVehicle.isNewCarStockType,
                isNewlyListed = listingResult.isNewlyListed
            )
        }
    }
}
