/*
 * Listing helpers: one formats an address as a single line, others derive the dealer phone call
 * and an ads stock-type tag, and share sends a plain-text listing link through an ACTION_SEND
 * intent.
 */
package com.torsavex.android.ext

import android.content.Context
import android.content.Intent
import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.type.StockType
import app.listing.details.Listing
import app.listing.details.toPhoneCall
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext

/**
 * Each part is appended only when not blank, and city and state only as a pair, so a null receiver
 * gives an empty string; zip goes last with no separator.
 */
fun ListingProperties.Address?.asAddressFormatted(): String {
    return StringBuilder().apply {
        if (this@asAddressFormatted?.streetAddress1.isNullOrBlank().not()) {
            append("${this@asAddressFormatted?.streetAddress1}, ")
        }

        if (this@asAddressFormatted?.streetAddress2.isNullOrBlank().not()) {
            append("${this@asAddressFormatted?.streetAddress2}, ")
        }

        if (this@asAddressFormatted?.city.isNullOrBlank().not() && this@asAddressFormatted?.state.isNullOrBlank().not()) {
            append("${this@asAddressFormatted?.city}, ${this@asAddressFormatted?.state} ")
        }

        if (this@asAddressFormatted?.zipCode.isNullOrBlank().not()) {
            append("${this@asAddressFormatted?.zipCode}")
        }
    }.toString()
}

val Listing.phoneCall: PhoneCall?
    get() {
        return dealer?.toPhoneCall()
    }

val Listing.stockTypeForAds: String
    get() {
        // Order matters: a certified pre-owned listing gives "cpo" even in the NVI lead-form
        // context; otherwise the lowercased stockType text is used, or "used" when it is null.
        return when {
            certifiedPreOwned -> "cpo"
            leadFormContext == VDPLeadFormContext.NVI -> "nvi"
            else -> stockType?.toString()?.lowercase() ?: "used"
        }
    }

fun Listing.share(context: Context, envUrlPrefix: String): Any {
    val listingId = listingId
    val listingType = ymm
    // Empty when listPrice does not parse as a number or asCurrency returns null, so the message
    // then has no price part.
    val price = listPrice?.toDoubleOrNull().asCurrency()?.let{ " for $it"} ?: ""

    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "Check out this $listingType$price $envUrlPrefix/vehicledetail/$listingId/")
        type = "text/plain"
    }
    return context.safeStartActivity(sendIntent)

}
