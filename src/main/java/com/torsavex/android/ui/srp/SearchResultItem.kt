package com.torsavex.android.ui.srp

import android.content.Context
import app.graphql.operations.ListingSearchResultsQuery
import app.listing.details.Listing
import com.torsavex.android.ad.dfp.AdData
import com.torsavex.android.ad.dfp.buildAdRequest
import com.torsavex.android.ad.dfp.loadBannerAd
import com.torsavex.android.ext.isDarkMode
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * UI model for items displayed in the search results screen, which may be a [Listing],
 * `Premier` (representing a premier listing), or an [AdData] (representing an ad).
 */
sealed class SearchResultItem {
    /**
     * The listing id, the premier id (unless overridden), or the ad unit id.
     */
    abstract val id: String

    data class ListingSearchItem(val listing: Listing, val listingPosition: Int) : SearchResultItem() {
        private val listingId: String = listing.listingId

        override val id: String
            get() = listingId
    }

    /**
     * id defaults to premierId, but a caller may pass another value. premier may be null, and so
     * may the inventory search ad entry and its position in the results.
     */
    data class PremierAdItem(
        val premierId: String,
        override val id: String = premierId,
        val premier: ListingSearchResultsQuery.Premier?,
        val inventoryAdEntry: ListingSearchResultsQuery.InventoryAdEntry? = null,
        val position: Int? = null,
    ) : SearchResultItem()

    /**
     * Two ads with the same adUnitId get the same id.
     */
    data class InlineAdItem(val adData: AdData) : SearchResultItem() {
        override val id: String
            get() = adData.adUnitId

        /**
         * Any Throwable from creating or loading the view gives null instead of propagating, so
         * callers must handle a missing view.
         */
        fun createAdView(context: Context): AdManagerAdView? {
            return try {
                val adView = adData.createAdManagerView(context)
                adView.loadBannerAd(
                    adRequest = buildAdRequest(darkMode = context.isDarkMode()),
                )

                adView
            } catch (e: Throwable) {
                null
            }
        }
    }
}
