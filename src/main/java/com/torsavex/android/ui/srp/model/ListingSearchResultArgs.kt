/*
 * Holds the search filter and search source that open a listing results screen, and carries them
 * between components as a Parcelable. The display mode is worked out from the filter.
 */
package com.torsavex.android.ui.srp.model

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.srp.ListingResultsMode

data class ListingSearchResultArgs(
    val searchFilterParcel: SearchFilterParcel,
    val searchSource: SearchSource
) : Parcelable {

    /**
     * This is derived, not stored. Any non-null dealerId gives SellerInventory and anything else
     * gives SRP, so the mode always follows the filter passed in.
     */
    val listingMode: ListingResultsMode
        get() = when {
            searchFilterParcel.dealerId != null -> ListingResultsMode.SellerInventory
            else -> ListingResultsMode.SRP
        }

    /**
     * Reads must follow writeToParcel's order: the filter parcel first, then the source's tracking id.
     */
    constructor(parcel: Parcel) : this(
        searchFilterParcel = parcel.readParcelable(ListingSearchResultArgs::class.java.classLoader)!!,
        searchSource = SearchSource.fromTrackingId(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(searchFilterParcel, flags)
        // Only the tracking id is written, and the secondary constructor rebuilds the source from
        // it through fromTrackingId.
        parcel.writeString(searchSource.trackingId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ListingSearchResultArgs> {
        override fun createFromParcel(parcel: Parcel) = ListingSearchResultArgs(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ListingSearchResultArgs>(size)
    }
}
