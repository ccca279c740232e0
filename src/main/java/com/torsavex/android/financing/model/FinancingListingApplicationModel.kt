/*
 * Immutable value holder for one financing application with the listing, dealer, rating and
 * thumbnail data shown beside it; equality and copy come from the data class.
 */
package com.torsavex.android.financing.model

import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.fuse.ext.CoilImageModel

/**
 * Only fields typed with ? accept null, and no field has a default, so every value must be given
 * when the model is built.
 */
data class FinancingListingApplicationModel (
    val financingApplicationId: String,
    val customerId: String,
    val creditIqApplicationId: String,

    val listingId: String,
    val displayStockType: String,

    val badgeContent: String,
    val badgeState: String?,
    val expiresIn: String?,
    val submittedAt: String?,

    val listingTitle: String,

    val dealer: String,
    val dealerAddress: String,
    val showCallSeller: Boolean,
    val phoneCall: PhoneCall,

    val rating: Double?,
    val reviews: Int?,

    val showViewCarDetails: Boolean,
    val showDealerSummary: Boolean,

    val thumbnail: CoilImageModel
)
