package com.torsavex.android.apollo.fragment

import com.torsavex.android.apollo.type.StockType
import com.apollographql.apollo3.api.Fragment

/**
 * Every InventoryDisplay field is nullable, so callers must handle absent values. listPrice and
 * msrp are strings, but priceDropInCents is an integer count of cents, so 150000 means a drop of
 * 1,500.00.
 */
class ListingProperties : Fragment.Data {
  // A vehicle listing's display fields, along with its features and price graph.
  data class InventoryDisplay(
    val adDescription: String?,
    val bodyStyle: String?,
    val cabType: String?,
    val certifiedPreOwned: Boolean?,
    val cityMilesPerGallon: String?,
    val combinedMilesPerGallon: String?,
    val cylinderCount: String?,
    val doorCount: String?,
    val drivetrainDescription: String?,
    val engineDescription: String?,
    val exteriorColor: String?,
    val financingEligible: Boolean?,
    val fuelType: String?,
    val highwayMilesPerGallon: String?,
    val homeDelivery: Boolean?,
    val interiorColor: String?,
    val listPrice: String?,
    val make: String?,
    val mileage: String?,
    val model: String?,
    val modelYear: String?,
    val msrp: String?,
    val oneOwner: Boolean?,
    val photoUrls: List<Any?>?,
    val priceDropInCents: Int?,
    val providedFeatures: List<String?>?,
    val seatCount: String?,
    val stockNumber: String?,
    val stockType: StockType?,
    val transmissionDescription: String?,
    val trim: String?,
    val videoUrls: List<String?>?,
    val virtualAppointments: Boolean?,
    val features: Features?,
    val priceGraph: PriceGraph?,
  )
}
