/*
 * Wraps a search-origin identifier string for analytics and makes it Parcelable, so it can be
 * passed through Android Intents and Bundles. writeToParcel stores the single string, and
 * createFromParcel in SearchSourceCreator reads it back. The two must keep the same field order.
 */
package com.torsavex.android.analytics.model.analyticsid

import android.os.Parcel
import android.os.Parcelable
import analytics.tracking.TrackingIdProvider

data class SearchSource(
    override val trackingId: String
) : TrackingIdProvider, Parcelable {
    companion object {
        @Suppress("UNUSED")
        @JvmField val CREATOR: Parcelable.Creator<SearchSource> = SearchSourceCreator()

        fun deepLinkSearchSource() = SearchSource("deepLinkSearchSource")
        fun homeBodyStyleSearchSearchSource() = SearchSource("homeBodyStyleSearchSearchSource")
        fun homeRecentSearchSearchSource() = SearchSource("homeRecentSearchSearchSource")
        fun homeSearchWidgetSearchSource() = SearchSource("homeSearchWidgetSearchSource")
        fun listingDetailSellerInventorySearchSource() = SearchSource("listingDetailSellerInventorySearchSource")
        fun savedSearchSearchSource() = SearchSource("savedSearchSearchSource")
        fun searchResultFilterSearchSource() = SearchSource("searchResultFilterSearchSource")
        fun searchResultFilterV2SearchSource() = SearchSource("searchResultFilterV2SearchSource")
        fun searchResultSortSearchSource() = SearchSource("searchResultSortSearchSource")
        fun sellerInventoryFilterSearchSource() = SearchSource("sellerInventoryFilterSearchSource")
        fun sellerInventoryFilterV2SearchSource() = SearchSource("sellerInventoryFilterV2SearchSource")
        fun sellerInventorySortSearchSource() = SearchSource("sellerInventorySortSearchSource")
        /**
         * Wraps any string without checking it against the named sources above.
         */
        fun fromTrackingId(trackingId: String) = SearchSource(trackingId)
    }

    class SearchSourceCreator : Parcelable.Creator<SearchSource> {
        override fun createFromParcel(parcel: Parcel): SearchSource {
            // The !! throws NullPointerException if the parcel holds a null string. writeToParcel
            // only ever writes the non-null trackingId.
            return SearchSource(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchSource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackingId)
    }
}
