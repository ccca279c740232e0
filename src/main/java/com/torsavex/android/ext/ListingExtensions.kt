/*
 * Formats a listing for display and sharing: its address text, its dealer phone call, its
 * condition label and an ACTION_SEND text intent launched through startActivitySafely.
 */
package com.torsavex.android.ext

import android.content.Context
import android.content.Intent
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import app.graphql.adapter2.ListingProperties
import app.listing.details.Listing
import app.listing.details.toPhoneCall as dealerToPhoneCall

fun ListingProperties.Address?.formatAddress(): String {
    val sb = StringBuilder()
    if (this?.streetAddress1.isNullOrBlank().not()) sb.append("${this?.streetAddress1}, ")
    if (this?.streetAddress2.isNullOrBlank().not()) sb.append("${this?.streetAddress2}, ")
    // City and state are added only as a pair. For example, "1 Main", "Austin", "TX" and "78701"
    // give "1 Main, Austin, TX 78701". A null address gives "".
    if (this?.city.isNullOrBlank().not() && this?.state.isNullOrBlank().not()) {
        sb.append("${this?.city}, ${this?.state} ")
    }
    if (this?.zipCode.isNullOrBlank().not()) sb.append("${this?.zipCode}")
    return sb.toString()
}

fun Listing.toPhoneCall() = dealer?.dealerToPhoneCall()

fun Listing.getConditionLabel() = when {
    // Order matters here: certified pre-owned wins over NVI. Otherwise the stock type is
    // lowercased, falling back to "used" when it is null.
    certifiedPreOwned -> "cpo"
    leadFormContext == VDPLeadFormContext.NVI -> "nvi"
    else -> stockType?.toString()?.lowercase() ?: "used"
}

fun Listing.shareListing(
    context: Context,
    envUrlPrefix: String
): Result<Unit> {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        // A missing or non-integer price leaves out the " for …" phrase entirely.
        val priceDescription = listPrice?.toIntOrNull().formatPriceOrDefault()?.let { " for $it" } ?: ""
        putExtra(
            Intent.EXTRA_TEXT,
            "Check out this $ymm$priceDescription $envUrlPrefix/vehicledetail/$listingId/"
        )
        type = "text/plain"
    }
    return context.startActivitySafely(sendIntent)
}
