/*
 * Holds the vehicle and seller details sent with a consumer shadow event. Gson writes them under
 * the names given here, and Parcelable lets them travel between Android components. The companion
 * builder gathers the values from a Vehicle plus an optional dealer or seller. It leaves any value
 * it cannot reach as null, so only source is sure to be set. zip is the one var field, so it can
 * be changed after building.
 */
package com.torsavex.android.tracking.consumershadow.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.vehicle.model.Seller
import com.torsavex.android.data.search.vehicle.model.Vehicle

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Attributes(
    @SerializedName("zip")
    var zip: String? = null,
    @SerializedName("sellerId")
    val sellerId: Int? = null,
    @SerializedName("trim")
    val trim: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("stockType")
    val stockType: String? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("vehicleId")
    val vehicleId: Int? = null,
    @SerializedName("source")
    val source: Source,
    @SerializedName("make")
    val make: String? = null
) : Parcelable {
    companion object {
        /**
         * All three inputs may be null, and the fields that depend on a null input stay null.
         */
        fun builder(vehicle: Vehicle?, dealer: CSSDealer? = null, seller: Seller? =null, source: Source): Attributes {
            // The dealer wins over the seller whenever it has a value; only the seller's number
            // has its dashes stripped, so "123-456" becomes "123456".
            val phone = dealer?.phone ?: seller?.primaryPhoneNumber?.number?.replace("-", "")
            // Same order as phone: the dealer's zip first, then the seller's address zip.
            val zipCode = dealer?.zipCode ?: seller?.address?.zipcode
            // Taken from the vehicle's own seller, not the seller argument, so passing a seller
            // never changes this id.
            val sellerId = vehicle?.seller?.odsCustomerId?.toInt()
            val trim = vehicle?.trim
            val stockType = vehicle?.stockTypeTrackingCategory
            val year = vehicle?.year?.yearText?.toInt()
            val model = vehicle?.model?.name
            val vehicleId = vehicle?.paID?.toInt()
            val makeName = vehicle?.make?.name

            return Attributes(
                zip = zipCode,
                sellerId = sellerId,
                trim = trim,
                phone = phone,
                stockType = stockType,
                year = year,
                model = model,
                vehicleId = vehicleId,
                source = source,
                make = makeName
            )
        }
    }
}
