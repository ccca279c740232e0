/*
 * Maps one financing application plus its fetched listing into a FinancingListingApplicationModel.
 * The application supplies ids, status copy, dates and the action flags. The listing supplies the
 * listing id, dealer details, reviews and the first photo. The class keeps no state between calls.
 */
package com.torsavex.android.financing

import com.torsavex.android.apollo.FinancingApplicationsQuery
import com.torsavex.android.ext.formatAddress
import com.torsavex.android.financing.model.FinancingListingApplicationModel
import app.listing.details.Listing
import com.torsavex.android.util.DateFormatUtils
import com.torsavex.android.util.PhoneNumberUtils
import com.torsavex.fuse.ext.CoilImageModel

class FinancingParserImpl : FinancingParser {

    /**
     * A null customer id, stock type, primary badge, title, dealer name or dealer address makes
     * error() throw IllegalStateException; in FinancingApplicationsApiImpl this fails the whole
     * list instead of skipping one entry.
     */
    override fun buildModel(listing: Listing, financingApplication: FinancingApplicationsQuery.GetFinancingApplication): FinancingListingApplicationModel {
        // State entries are joined with ", ", so ["Approved", "Funded"] becomes "Approved,
        // Funded". Action flags are true only for an exact string match and false when actions is
        // null. Missing dates stay null.
        return FinancingListingApplicationModel(
            applicationId = financingApplication.id,
            customerId = financingApplication.dealer?.customerId ?: error("customerId required"),
            creditIqApplicationId = financingApplication.creditIqApplicationId,
            listingId = listing.listingId,
            displayStockType = financingApplication.displayStockType ?: error("displayStockType required"),
            badgePrimary = financingApplication.copy?.badgePrimary ?: error("badgePrimary required"),
            state = financingApplication.copy?.state?.joinToString(),
            submittedAt = financingApplication.dates?.submittedAt?.toString()?.let { DateFormatUtils.formatToDateOnly(it) },
            expiresAt = financingApplication.dates?.expiresAt?.toString()?.let { DateFormatUtils.formatToDateOnly(it) },
            listingTitle = financingApplication.listingTitle ?: error("listingTitle required"),
            dealerName = listing.displayDealer?.name ?: error("dealer name is required"),
            dealerAddress = listing.displayDealer?.address?.formatAddress() ?: error("dealer address is required"),
            dealerPhone = PhoneNumberUtils.processDealerPhone(listing, "no number found"),
            showCallSeller = financingApplication.actions?.contains("call_dealer") ?: false,
            reviewRating = listing.reviews?.rating,
            reviewsCount = listing.reviews?.count,
            showViewCarDetails = financingApplication.actions?.contains("view_listing") ?: false,
            showDealerSummary = financingApplication.actions?.contains("pdf") ?: false,
            image = CoilImageModel(url = "${listing.photoUrls?.firstOrNull()?.toString() ?: ""}"),
        )
    }

    companion object
}
