/*
 * Extension functions over the generated listings query types that classify a saved listing's lead
 * form and seller type, and flatten a listing into a string map of tracking context variables.
 * Both classifiers use a `when` whose first matching branch wins, and they fall back to UNKNOWN
 * when the nested data is absent. The listing map is built step by step in a mutable map, adding
 * most keys only when their source value is non-empty. The dealer's own map is merged in last.
 */
package com.torsavex.android.ext

import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.apollo.FetchListingsQuery
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType

fun FetchListingsQuery.SavedListing.getListingLeadFormContext(): VDPLeadFormContext =
    when {
        // Branch order matters: a dealer with the interactive lead form yields NORMAL even when
        // NVI or CPO data is also present.
        listing?.inventory?.dealer?.dealerFeatures?.interactiveLeadForm == true -> VDPLeadFormContext.NORMAL
        // NVI needs both the inventory program and the model-year links to be non-null; if either
        // is missing, the check falls through to CPO.
        listing?.inventory?.newVehicleInventoryProgram != null &&
            listing?.inventory?.modelYear?.newVehicleInventoryProgramLinks != null -> VDPLeadFormContext.NVI
        listing?.inventory?.certifiedPreOwnedProgram?.showUpdatedCpoLeadBox == true -> VDPLeadFormContext.CPO
        else -> VDPLeadFormContext.UNKNOWN
    }

fun FetchListingsQuery.SavedListing.getListingSellerType(): VehicleSellerType = when {
    // A seller id wins over the dealer's virtual flag, and a null isVirtual reaches UNKNOWN.
    listing?.seller?.id != null -> VehicleSellerType.PRIVATE
    listing?.inventory?.displayDealer?.isVirtual == true -> VehicleSellerType.ONLINE_VENDOR
    listing?.inventory?.displayDealer?.isVirtual == false -> VehicleSellerType.DEALERSHIP
    else -> VehicleSellerType.UNKNOWN
}
/**
 * resultIndex is stored as text under resultSelected, so 3 becomes "3".
 */
fun FetchListingsQuery.Listing.localContextVars(resultIndex: Int): Map<String, String> = mutableMapOf<String, String>().apply {
    inventory?.inventoryDisplay?.let { display ->
        display.make?.takeIf { it.isNotEmpty() }?.let {
            put("make", it.toString().slugify())
            put("makeName", it.toString())
        }
        display.model?.takeIf { it.isNotEmpty() }?.let {
            put("model", it.toString().slugify())
            put("modelName", it.toString())
        }
        display.trim?.takeIf { it.isNotEmpty() }?.let {
            put("trim", it.toString().slugify())
        }
        display.modelYear?.takeIf { it.isNotEmpty() }?.let {
            put("year", it.toString())
        }

        if (display.trim?.isNotEmpty() == true && display.make?.isNotEmpty() == true &&
            display.model?.isNotEmpty() == true) {
            // The three slugified values are joined with colons; canonical_mmty appends the raw
            // model year to this, so it needs all four fields to be non-empty.
            val canonicalMmt = "${display.make.toString().slugify()}:${display.model.toString().slugify()}:${display.trim.toString().slugify()}"
            put("canonical_mmt", canonicalMmt)
            if (display.modelYear?.isNotEmpty() == true && get("canonical_mmt").isNullOrEmpty().not()) {
                put("canonical_mmty", "${get("canonical_mmt")}:${display.modelYear}")
            }
        }
    }

    val listingId = id.toString()
    if (listingId.isNotEmpty()) {
        put("listingId", listingId)
    }

    inventory?.vin?.let {
        if (it.isNotEmpty()) {
            put("vin", it)
        }
    }

    inventory?.inventoryDisplay?.let { display ->
        // Vehicle attributes
        display.bodyStyle?.takeIf { it.isNotEmpty() }?.let {
            put("bodyStyle", it.slugify())
        }
        display.fuelType?.takeIf { it.isNotEmpty() }?.let {
            put("fuelType", it.slugify())
        }

        // Pricing
        display.listPrice?.takeIf { it.isNotEmpty() }?.let {
            put("price", it)
        }
        display.mileage?.takeIf { it.isNotEmpty() }?.let {
            put("mileage", it)
        }
    }

    put("resultSelected", resultIndex.toString())

    // Listing badges and CPO
    var badges = ""

    priceBadge?.takeIf { it.isNotEmpty() }?.let {
        badges += "$it,"
    }
    if (inventory?.inventoryDisplay?.certifiedPreOwned == true){
        badges += "cpo,"
    }
    if(hotCar) {
        badges += "hotCar,"
    }
    if(inventory?.inventoryDisplay?.homeDelivery == true){
        badges += "homeDelivery,"
    }
    if (inventory?.inventoryDisplay?.virtualAppointments == true){
        badges += "virtualAppointment,"
    }

    if (badges.isNotEmpty()) {
        put("badges", badges.dropLast(1))
    }

    // Unlike most keys, this is always written, as "false" when the flag is false, null or
    // unreachable.
    put("cpoIndicator", (inventory?.inventoryDisplay?.certifiedPreOwned == true).toString())

    inventory?.inventoryDisplay?.let { display ->
        // Drivetrain and color
        display.drivetrainDescription?.takeIf { it.isNotEmpty() }?.let {
            put("drivetrain", it.slugify())
        }
        display.exteriorColor?.takeIf { it.isNotEmpty() }?.let {
            put("exteriorColor", it.slugify())
        }
    }

    EventStreamEvent.searchInstanceId?.let {
        if (it.isNotEmpty()) {
            put("searchInstanceId", it.toString())
        }
    }

    inventory?.inventoryDisplay?.sellerType?.takeIf { it.isNotEmpty() }?.let {
        // A "dealership" seller type is replaced by the slugified dealer status, with "dealership"
        // used when the status is null.
        if (it == "dealership") {
            put("sellerType", (inventory?.displayDealer?.status ?: "dealership").slugify())
        } else {
            put("sellerType", it.slugify())
        }
    }

    // The dealer keys are merged after all listing keys.
    inventory?.displayDealer?.let { putAll(it.localContextVars()) }
}

/**
 * Only non-empty values are added, so the map is empty when both customerId and the zip code are
 * missing.
 */
fun FetchListingsQuery.DisplayDealer.localContextVars(): Map<String, String> = mutableMapOf<String, String>().apply {
    customerId?.takeIf { it.isNotEmpty() }?.let {
        put("customerId", it)
    }
    address?.zipCode?.takeIf { it.isNotEmpty() }?.let {
        put("dealerZip", it.toString())
    }
}
