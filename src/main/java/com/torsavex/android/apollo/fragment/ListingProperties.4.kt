package com.torsavex.android.apollo.fragment

import com.torsavex.android.apollo.type.StockType
import com.apollographql.apollo3.api.Fragment

/**
 * inventory is the only non-null property; everything beneath it is nullable.
 */
data class ListingProperties(
    val inventory: Inventory,
) : Fragment.Data {
    /**
     * Each list and each entry may be null, so callers must handle a null list, an empty list and
     * null entries separately.
     */
    data class Features(
        val convenience: List<String?>?,
        val entertainment: List<String?>?,
        val exterior: List<String?>?,
        val safety: List<String?>?,
        val seating: List<String?>?,
    )

    data class Financing(
        val lenderPrequalEnabled: Boolean?,
    )

    data class GeoPoint(
        val coordinates: Coordinates?,
        val srid: Int?,
    )

    data class Hour(
        val day: String?,
        val department: String?,
        val endAt: String?,
        val startAt: String?,
    )

    data class Inventory(
        val evReportUrl: String?,
        val epaBatteryRangeMiles: String?,
        val batteryInsightsKeySpecs: List<BatteryInsightsKeySpec>?,
        val vin: String?,
        val certifiedPreOwnedProgram: CertifiedPreOwnedProgram?,
        val displayDealer: DisplayDealer?,
        val inventoryDisplay: InventoryDisplay?,
        val modelYear: ModelYear?,
        val newVehicleInventoryProgram: NewVehicleInventoryProgram?,
        val vehicleHistoryReportDisplay: VehicleHistoryReportDisplay?,
        val priceHistoryDisplay: PriceHistoryDisplay?,
        val keySpecs: List<KeySpec>?,
    )

    /**
     * Prices, mileage and counts are Strings, but priceDropInCents is an Int in cents, so 150000
     * means a drop of 1500.00; convert before comparing it with listPrice or msrp. photoUrls
     * elements are untyped (Any?) and need a type check before use.
     */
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
