/*
 * Parcelable arguments pairing a search filter with its source; the results mode comes from the
 * filter's dealer id.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.srp.ListingResultsMode
import kotlinx.parcelize.Parcelize

/**
 * Holds a [SearchFilterParcel] together with its [SearchSource].
 */
@Parcelize
data class ListingSearchResultArgs(
    val searchFilterParcel: SearchFilterParcel, val searchSource: SearchSource
) : Parcelable {
    fun getResultsMode(): ListingResultsMode {
        // Only a null dealerId gives SRP; any set dealer id gives SellerInventory.
        return if (searchFilterParcel.dealerId == null) {
            ListingResultsMode.SRP
        } else {
            ListingResultsMode.SellerInventory
        }
    }
}
