/*
 * Wraps a listing as a search result item, forwarding view interactions and analytics context to
 * that listing.
 */
package com.torsavex.android.listingsearch.model

import com.torsavex.android.analytics.HasExternalAnalyticsContext
import com.torsavex.android.model.interaction.HasViewInteractions

data class SRPListingItemModel(
    val listingModel: SRPListingModel,
) : SRPItemModel, HasViewInteractions by listingModel,
    HasExternalAnalyticsContext by listingModel {
    /**
     * For example, id 42, sponsored type organic and no attribution give
     * 42_organic_no_attribution.
     */
    override val key: String
        get() = "${listingModel.listingId}_${listingModel.sponsoredType}_${listingModel.attributionType ?: "no_attribution"}"
}
