/*
 * Converts a Premier search result into the ordinary Listing type by copying its fields one by
 * one. toNormalListing reads every field through null-safe chains, so a missing premierInventory,
 * display or dealer gives null fields instead of an exception. handlePhone supplies the dealer
 * phone list for displayDealer and can be called on its own.
 */
package com.torsavex.android.ext

import com.torsavex.android.apollo.ListingSearchResultsQuery

/**
 * Fields that Premier has no source for are set to null: seoName, the modelYear id and year,
 * trimId, trimModelYear and note. The Dealer object carries only the two feature flags.
 */
fun ListingSearchResultsQuery.Premier.toNormalListing(): ListingSearchResultsQuery.Listing {
    // The nested objects Inventory, InventoryDisplay, Dealer, DealerFeatures, DisplayDealer,
    // Address and ModelYear are always built, even when premierInventory is null. Callers
    // therefore get non-null wrappers whose own fields are null.
    return ListingSearchResultsQuery.Listing(
        hotCar = hotCar,
        id = id,
        priceBadge = priceBadge,
        inventory = ListingSearchResultsQuery.Inventory(
            id = premierInventory?.id,
            vin = premierInventory?.vin,
            listPrice = premierInventory?.listPrice,
            display = ListingSearchResultsQuery.InventoryDisplay(
                priceDropInCents = premierInventory?.premierInvDisplay?.priceDropInCents,
                msrp = premierInventory?.premierInvDisplay?.msrp,
                stockType = premierInventory?.premierInvDisplay?.stockType,
                fuelType = premierInventory?.premierInvDisplay?.fuelType,
                listPrice = premierInventory?.premierInvDisplay?.listPrice,
                exteriorColor = premierInventory?.premierInvDisplay?.exteriorColor,
                drivetrainDescription = premierInventory?.premierInvDisplay?.drivetrainDescription,
                sellerType = premierInventory?.premierInvDisplay?.sellerType,
                make = premierInventory?.premierInvDisplay?.make,
                model = premierInventory?.premierInvDisplay?.model,
                trim = premierInventory?.premierInvDisplay?.trim,
                modelYear = premierInventory?.premierInvDisplay?.modelYear,
                mileage = premierInventory?.premierInvDisplay?.mileage,
                imageUrls = premierInventory?.premierInvDisplay?.imageUrls,
                bodyStyle = premierInventory?.premierInvDisplay?.bodyStyle,
                homeDelivery = premierInventory?.premierInvDisplay?.homeDelivery,
                virtualAppointments = premierInventory?.premierInvDisplay?.virtualAppointments,
                certifiedPreOwned = premierInventory?.premierInvDisplay?.certifiedPreOwned,
                certifiedPreOwnedProgram = premierInventory?.premierInvDisplay?.certifiedPreOwnedProgram
            ),
            dealer = ListingSearchResultsQuery.Dealer (
                dealerFeatures = ListingSearchResultsQuery.DealerFeatures(
                    deepLinking = premierInventory?.premierDealer?.premierDealerFeatures?.deepLinking,
                    interactiveLeadForm = premierInventory?.premierDealer?.premierDealerFeatures?.interactiveLeadForm
                )
            ),
            displayDealer = ListingSearchResultsQuery.DisplayDealer(
                id = premierInventory?.premierDealer?.id,
                customerId = premierInventory?.premierDealer?.customerId,
                seoName = null,
                name = premierInventory?.premierDealer?.name,
                status = premierInventory?.premierDealer?.status,
                address = ListingSearchResultsQuery.Address(
                    distanceInMiles = premierInventory?.premierDealer?.premierAddress?.distanceInMiles,
                    zipCode = premierInventory?.premierDealer?.premierAddress?.zipCode
                ),
                phones = handlePhone()
            ),
            modelYear = ListingSearchResultsQuery.ModelYear(
                id = null,
                year = null
            ),
            trimId = null,
            trimModelYear = null
        ),
        note = null
    )
}

/**
 * Maps each premier dealer phone to a Phone in the same order. A null premierInventory,
 * premierDealer or premierPhones gives an empty list rather than null.
 */
fun ListingSearchResultsQuery.Premier.handlePhone(): List<ListingSearchResultsQuery.Phone> {
    val list: MutableList<ListingSearchResultsQuery.Phone> = mutableListOf()
    // Null elements are not skipped. A source list of [null, p] yields two Phones, and the first
    // one has all four fields null.
    premierInventory?.premierDealer?.premierPhones?.forEach {
        val phone: ListingSearchResultsQuery.Phone =
            ListingSearchResultsQuery.Phone(
                areaCode = it?.areaCode,
                phoneType = it?.phoneType,
                deletedAt = it?.deletedAt,
                localNumber = it?.localNumber
            )
        list.add(phone)
    }

    // A new list is built on every call, so changing it does not affect the Premier object or
    // earlier results.
    return list
}
