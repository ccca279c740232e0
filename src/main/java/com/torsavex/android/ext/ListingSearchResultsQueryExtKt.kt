/*
 * Derives, from one search-result listing, which lead form to show, what kind of seller offers the
 * vehicle, and a flat string map of context variables that describe the listing for analytics
 * events. The two classifiers are `when` chains whose branches are tried top to bottom, so an
 * earlier match wins even when later conditions also hold. The map builder adds each key only when
 * its source value is present and non-empty, slugging most descriptive values, and then merges in
 * the dealer's own variables from the second map builder. It also reads the shared search instance
 * id held on EventStreamEvent, so its output depends on that value at call time.
 */
package com.torsavex.android.ext

import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType

/**
 * An interactive dealer lead form yields NORMAL even if the listing is also in the new-vehicle or
 * certified program. NVI needs both the program and its model-year links. CPO needs
 * showUpdatedCpoLeadBox to be true.
 */
fun ListingSearchResultsQuery.Listing.getListingLeadFormContext(): VDPLeadFormContext =
    when {
        inventory
            ?.dealer
            ?.dealerFeatures
            ?.interactiveLeadForm == true -> VDPLeadFormContext.NORMAL
        inventory?.newVehicleInventoryProgram != null &&
            inventory
                ?.modelYear
                ?.newVehicleInventoryProgramLinks != null -> VDPLeadFormContext.NVI
        inventory?.certifiedPreOwnedProgram != null &&
            inventory?.certifiedPreOwnedProgram?.showUpdatedCpoLeadBox == true -> VDPLeadFormContext.CPO
        else -> VDPLeadFormContext.UNKNOWN
    }

/**
 * A listing with any seller id is PRIVATE regardless of dealer data; otherwise isVirtual picks
 * ONLINE_VENDOR or DEALERSHIP, and a null dealer or null flag gives UNKNOWN.
 */
fun ListingSearchResultsQuery.Listing.getListingSellerType(): VehicleSellerType =
    when {
        seller?.id != null -> VehicleSellerType.PRIVATE
        inventory?.displayDealer?.isVirtual == true -> VehicleSellerType.ONLINE_VENDOR
        inventory?.displayDealer?.isVirtual == false -> VehicleSellerType.DEALERSHIP
        else -> VehicleSellerType.UNKNOWN
    }
/**
 * resultSelected is written unchanged under "resultSelected", one of the keys present in every
 * returned map.
 */
fun ListingSearchResultsQuery.Listing.localContextVars(resultSelected: Int): Map<String, String> {
    val localContextVariables = mutableMapOf<String, String>()

    // Make and model each produce two keys: a slugged value and the raw text under the matching
    // Name key.
    if (this.inventory?.inventoryDisplay?.make.isNullOrEmpty() == false) {
        localContextVariables["make"] = this.inventory?.inventoryDisplay?.make.toString().slugify()
        localContextVariables["makeName"] = this.inventory?.inventoryDisplay?.make.toString()
    }
    if (this.inventory?.inventoryDisplay?.model.isNullOrEmpty() == false) {
        localContextVariables["model"] = this.inventory?.inventoryDisplay?.model.toString().slugify()
        localContextVariables["modelName"] = this.inventory?.inventoryDisplay?.model.toString()
    }
    if (this.inventory?.inventoryDisplay?.trim.isNullOrEmpty() == false) {
        localContextVariables["trim"] = this.inventory?.inventoryDisplay?.trim.toString().slugify()
    }
    if (this.inventory?.inventoryDisplay?.modelYear.isNullOrEmpty() == false) {
        localContextVariables["year"] = this.inventory?.inventoryDisplay?.modelYear.toString()
    }
    // canonical_mmt is set only when make, model and trim are all non-empty, and joins their slugs
    // with colons.
    if (this.inventory?.inventoryDisplay?.trim.isNullOrEmpty() == false &&
        this.inventory?.inventoryDisplay?.make.isNullOrEmpty() == false &&
        this.inventory?.inventoryDisplay?.model.isNullOrEmpty() == false
    ) {
        localContextVariables["canonical_mmt"] =
            "${this.inventory?.inventoryDisplay?.make.toString().slugify()}:${this.inventory?.inventoryDisplay?.model.toString().slugify()}:${this.inventory?.inventoryDisplay?.trim.toString().slugify()}"
    }
    // canonical_mmty appends the raw, unslugged year to canonical_mmt, so it needs all four of
    // make, model, trim and year; for example, slugs honda, civic and ex with year 2020 give
    // honda:civic:ex:2020.
    if (this.inventory?.inventoryDisplay?.modelYear.isNullOrEmpty() == false &&
        !localContextVariables["canonical_mmt"].isNullOrEmpty()
    ) {
        localContextVariables["canonical_mmty"] =
            "${localContextVariables["canonical_mmt"]}:${this.inventory?.inventoryDisplay?.modelYear}"
    }
    if (this.id.toString().isNotEmpty()) {
        localContextVariables["listingId"] = this.id.toString()
    }
    if (this.inventory?.vin.isNullOrEmpty() == false) {
        localContextVariables["vin"] = this.inventory?.vin.toString()
    }
    if (this.inventory?.inventoryDisplay?.bodyStyle.isNullOrEmpty() == false) {
        localContextVariables["bodyStyle"] = this.inventory?.inventoryDisplay?.bodyStyle.toString().slugify()
    }
    if (this.inventory?.inventoryDisplay?.fuelType.isNullOrEmpty() == false) {
        localContextVariables["fuelType"] = this.inventory?.inventoryDisplay?.fuelType.toString().slugify()
    }
    if (this.inventory?.inventoryDisplay?.stockType.toString().isNotEmpty()) {
        // The substock value is built from the stock type and the whole inventory, and is stored
        // only when the result is non-empty.
        val stockSubStockValue = stockSubStockSRPListing(this.inventory?.inventoryDisplay?.stockType, inventory)
        if (stockSubStockValue.isNotEmpty()) {
            localContextVariables["stockSubStock"] = stockSubStockValue.toString()
        }
    }
    if (this.inventory?.inventoryDisplay?.listPrice.isNullOrEmpty() == false) {
        localContextVariables["price"] = this.inventory?.inventoryDisplay?.listPrice.toString()
    }
    if (this.inventory?.inventoryDisplay?.mileage.isNullOrEmpty() == false) {
        localContextVariables["mileage"] = this.inventory?.inventoryDisplay?.mileage.toString()
    }
    localContextVariables["resultSelected"] = resultSelected.toString()
    // Badges accumulate in a fixed order, each followed by a comma; for example, a price badge
    // "great" on a certified listing gives "great,cpo," and then "great,cpo" once the last
    // character is cut.
    var badgesList = ""
    if (!this.priceBadge.isNullOrEmpty()) {
        badgesList += "${this.priceBadge},"
    }
    if (this.inventory?.inventoryDisplay?.certifiedPreOwned == true) {
        badgesList += "cpo,"
    }
    if (this.hotCar) {
        badgesList += "hotCar,"
    }
    if (this.inventory?.inventoryDisplay?.homeDelivery == true) {
        badgesList += "homeDelivery,"
    }
    if (this.inventory?.inventoryDisplay?.virtualAppointments == true) {
        badgesList += "virtualAppointment,"
    }
    if (badgesList.isNotEmpty()) {
        // Drop the trailing comma
        localContextVariables["badges"] = badgesList.substring(0, badgesList.length - 1)
    }
    // Always written as "true" or "false"; a missing inventory or a null flag counts as false.
    localContextVariables["cpoIndicator"] = (this.inventory?.inventoryDisplay?.certifiedPreOwned == true).toString()
    if (this.inventory?.inventoryDisplay?.drivetrainDescription.isNullOrEmpty() == false) {
        localContextVariables["drivetrain"] =
            this.inventory?.inventoryDisplay?.drivetrainDescription
                .toString()
                .slugify()
    }
    if (this.inventory?.inventoryDisplay?.exteriorColor.isNullOrEmpty() == false) {
        localContextVariables["exteriorColor"] =
            this.inventory?.inventoryDisplay?.exteriorColor
                .toString()
                .slugify()
    }
    // Taken from shared state on EventStreamEvent rather than from the listing, so the same
    // listing can yield different maps before and after that id changes.
    if (EventStreamEvent.searchInstanceId.isNullOrEmpty() == false) {
        localContextVariables["searchInstanceId"] = EventStreamEvent.searchInstanceId.toString()
    }
    if (this.inventory?.inventoryDisplay?.sellerType.isNullOrEmpty() == false) {
        // Only the exact, case-sensitive value "dealership" is replaced by the slug of the
        // dealer's status, or the slug of "dealership" when the status is null; any other seller
        // type is slugged as is.
        if (this.inventory?.inventoryDisplay
                ?.sellerType
                .equals("dealership")
        ) {
            localContextVariables["sellerType"] =
                (this.inventory
                    ?.displayDealer
                    ?.status ?: "dealership")
                    .slugify()
        } else {
            localContextVariables["sellerType"] =
                this.inventory?.inventoryDisplay?.sellerType.toString().slugify()
        }
    }
    // The dealer's variables are merged last, so a key they share with any set above would take
    // the dealer's value.
    if (this.inventory?.displayDealer !== null) {
        localContextVariables.putAll(this.inventory?.displayDealer?.localContextVars()!!)
    }
    return localContextVariables
}

/**
 * Adds customerId and dealerZip only when present and non-empty, so a dealer with neither yields
 * an empty map and adds nothing to the listing's map.
 */
fun ListingSearchResultsQuery.DisplayDealer.localContextVars(): Map<String, String> {
    val localContextVariables = mutableMapOf<String, String>()
    if (!this.customerId.isNullOrEmpty()) {
        localContextVariables["customerId"] = this.customerId
    }
    if (this.address?.zipCode.isNullOrEmpty() == false) {
        localContextVariables["dealerZip"] = this.address?.zipCode.toString()
    }
    return localContextVariables
}
