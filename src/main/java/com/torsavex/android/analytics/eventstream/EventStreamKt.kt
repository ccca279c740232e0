/*
 * Four overloads of withDataFrom copy vehicle details into a listing analytics event, one for each
 * query result shape: listing details, search results, saved listings and recommendations. Each
 * one writes to the receiver's fields in place and then returns that same object as an
 * EventStreamEvent, so it can be used inline where an event is expected. Text attributes pass
 * through slugify, and a missing value becomes an empty string. cpo_indicator and price are the
 * exceptions: they stay null when their source is missing.
 */
package com.torsavex.android.analytics.eventstream

import com.torsavex.android.apollo.FetchListingsQuery
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.apollo.RecommendedQuery
import com.torsavex.android.ext.slugify

/**
 * Reads everything from the details vehicle, whose id is dereferenced without a null check, so
 * listing_id is always set.
 */
fun EventStreamEvent.ListingEvent.withDataFrom(vehicle: ListingDetailsQuery.Vehicle): EventStreamEvent {
    bodystyle = vehicle.inventory?.inventoryDisplay?.bodyStyle?.let { slugify(it) } ?: ""
    // Unlike the text fields, this keeps null when the flag is missing, and otherwise holds the
    // flag's toString form.
    cpo_indicator = vehicle.inventory?.inventoryDisplay?.certifiedPreOwned?.toString()
    customer_id = vehicle.inventory?.displayDealer?.customerId ?: ""
    // Cleared on every call, so an earlier value on a reused event never survives.
    incentive_ids = ""
    listing_id = vehicle.id.toString()
    make = vehicle.inventory?.inventoryDisplay?.make?.let { slugify(it) } ?: ""
    model = vehicle.inventory?.inventoryDisplay?.model?.let { slugify(it) } ?: ""
    // stockType is turned into a string before slugify, because slugify is only given strings
    // here.
    stock_type = vehicle.inventory?.inventoryDisplay?.stockType?.toString()?.let { slugify(it) } ?: ""
    trim = vehicle.inventory?.inventoryDisplay?.trim?.let { slugify(it) } ?: ""
    model_year = vehicle.inventory?.inventoryDisplay?.modelYear ?: ""
    msrp = vehicle.inventory?.inventoryDisplay?.msrp ?: ""
    // Price comes from inventoryDisplay and is converted with toInt, while the other overloads
    // take inventory.listPrice as is.
    price = vehicle.inventory?.inventoryDisplay?.listPrice?.toInt()

    // The receiver itself is returned, so the event the caller holds already carries the new
    // values.
    return this as EventStreamEvent
}

fun EventStreamEvent.ListingEvent.withDataFrom(vehicle: ListingSearchResultsQuery.Listing): EventStreamEvent {
    bodystyle = vehicle.inventory?.inventoryDisplay?.bodyStyle?.let { slugify(it) } ?: ""
    cpo_indicator = vehicle.inventory?.inventoryDisplay?.certifiedPreOwned?.toString()
    listing_id = vehicle.id.toString()
    customer_id = vehicle.inventory?.displayDealer?.customerId ?: ""
    incentive_ids = ""
    make = vehicle.inventory?.inventoryDisplay?.make?.let { slugify(it) } ?: ""
    model = vehicle.inventory?.inventoryDisplay?.model?.let { slugify(it) } ?: ""
    stock_type = vehicle.inventory?.inventoryDisplay?.stockType?.toString()?.let { slugify(it) } ?: ""
    trim = vehicle.inventory?.inventoryDisplay?.trim?.let { slugify(it) } ?: ""
    model_year = vehicle.inventory?.inventoryDisplay?.modelYear ?: ""
    msrp = vehicle.inventory?.inventoryDisplay?.msrp ?: ""
    // Price stays null when inventory is missing.
    price = vehicle.inventory?.listPrice

    return this as EventStreamEvent
}

/**
 * Every value sits one level deeper under listing, which may be null, in which case each text
 * field falls back to an empty string.
 */
fun EventStreamEvent.ListingEvent.withDataFrom(vehicle: FetchListingsQuery.SavedListing): EventStreamEvent {
    bodystyle = vehicle.listing?.inventory?.inventoryDisplay?.bodyStyle?.let { slugify(it) } ?: ""
    cpo_indicator = vehicle.listing?.inventory?.inventoryDisplay?.certifiedPreOwned?.toString()
    // listing_id becomes an empty string when listing is absent, unlike the first two overloads.
    listing_id = vehicle.listing?.id?.toString() ?: ""
    customer_id = vehicle.listing?.inventory?.displayDealer?.customerId ?: ""
    incentive_ids = ""
    make = vehicle.listing?.inventory?.inventoryDisplay?.make?.let { slugify(it) } ?: ""
    model = vehicle.listing?.inventory?.inventoryDisplay?.model?.let { slugify(it) } ?: ""
    stock_type = vehicle.listing?.inventory?.inventoryDisplay?.stockType?.toString()?.let { slugify(it) } ?: ""
    trim = vehicle.listing?.inventory?.inventoryDisplay?.trim?.let { slugify(it) } ?: ""
    model_year = vehicle.listing?.inventory?.inventoryDisplay?.modelYear ?: ""
    msrp = vehicle.listing?.inventory?.inventoryDisplay?.msrp ?: ""
    price = vehicle.listing?.inventory?.listPrice

    return this as EventStreamEvent
}

/**
 * Follows the same listing path and the same fallbacks as the saved-listing overload.
 */
fun EventStreamEvent.ListingEvent.withDataFrom(vehicle: RecommendedQuery.Recommendation): EventStreamEvent {
    bodystyle = vehicle.listing?.inventory?.inventoryDisplay?.bodyStyle?.let { slugify(it) } ?: ""
    cpo_indicator = vehicle.listing?.inventory?.inventoryDisplay?.certifiedPreOwned?.toString()
    listing_id = vehicle.listing?.id?.toString() ?: ""
    customer_id = vehicle.listing?.inventory?.displayDealer?.customerId ?: ""
    incentive_ids = ""
    make = vehicle.listing?.inventory?.inventoryDisplay?.make?.let { slugify(it) } ?: ""
    model = vehicle.listing?.inventory?.inventoryDisplay?.model?.let { slugify(it) } ?: ""
    stock_type = vehicle.listing?.inventory?.inventoryDisplay?.stockType?.toString()?.let { slugify(it) } ?: ""
    trim = vehicle.listing?.inventory?.inventoryDisplay?.trim?.let { slugify(it) } ?: ""
    model_year = vehicle.listing?.inventory?.inventoryDisplay?.modelYear ?: ""
    msrp = vehicle.listing?.inventory?.inventoryDisplay?.msrp ?: ""
    // Price stays null when either listing or inventory is missing.
    price = vehicle.listing?.inventory?.listPrice

    return this as EventStreamEvent
}
