package com.torsavex.android.analytics.eventstream

import com.torsavex.android.ext.slugify
import com.torsavex.android.model.Listing

/**
 * Mutates this event in place and returns the same instance; missing text fields become empty
 * strings.
 */
fun EventStreamEvent.ListingEvent.withDataFrom(listing: Listing): EventStreamEvent {
    bodystyle = listing.bodyStyle?.slugify() ?: ""
    cpo_indicator = listing.certifiedPreOwned.toString()
    listing_id = listing.listingId
    customer_id = listing.customerId ?: ""
    incentive_ids = ""
    make = listing.make?.slugify() ?: ""
    model = listing.model?.slugify() ?: ""
    stock_type = listing.stockType?.toString()?.slugify() ?: ""
    trim = listing.trim?.slugify() ?: ""
    model_year = listing.modelYear ?: ""
    msrp = listing.msrp ?: ""
    // Null when listPrice is absent or not a whole number, e.g. "19999.99".
    price = listing.listPrice?.toIntOrNull()

    return this
}
