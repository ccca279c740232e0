/*
 * Models the rows of a search results list as a closed set of three kinds: a listing with its
 * position, an inline ad built from AdData, and a premier entry whose query data may be null.
 */
package com.torsavex.android.ui.srp

import android.content.Context
import com.torsavex.android.ad.dfp.AdData
import com.torsavex.android.ad.dfp.adRequest
import com.torsavex.android.ad.dfp.loadConditionally
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.ext.isDarkTheme
import app.listing.details.Listing
import com.google.android.gms.ads.admanager.AdManagerAdView

sealed class SRPItem {
    /**
     * Each row takes its id from its own data: the listingId, the ad unit id read on each access,
     * or the premierId unless another id is passed.
     */
    abstract val id: String

    data class ListingSearchItem(val listing: Listing, val listingPosition: Int) :
        SRPItem() {
        override val id: String = listing.listingId
    }

    data class InlineAdItem(val adData: AdData) : SRPItem() {
        override val id: String get() = adData.adUnitId

        // Returns null when the ad view cannot be created or loaded.
        fun adView(context: Context): AdManagerAdView? = runCatching {
            adData.newAdView(context).also { view ->
                view.loadConditionally(adRequest(isDarkTheme = context.isDarkTheme()))
            }
        }.getOrNull()
    }

    data class PremierAdItem(val premierId: String, override val id: String = premierId, val premier: ListingSearchResultsQuery.Premier?) : SRPItem()
}
