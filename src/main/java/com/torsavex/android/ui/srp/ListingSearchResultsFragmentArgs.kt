/*
 * Holds the two arguments the listing search results screen needs, a search filter parcel and a
 * search source, and moves them between the object and a Bundle. fromBundle reads both keys and
 * throws IllegalArgumentException when a key is absent or holds null. toBundle writes the values
 * back under the same keys, so the key strings in the two methods must stay in step. As a data
 * class, it gets equality, copy and toString from the two properties.
 */
package com.torsavex.android.ui.srp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import java.io.Serializable

data class ListingSearchResultsFragmentArgs(
    val searchFilterParcel: SearchFilterParcel,
    val searchSource: SearchSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListingSearchResultsFragmentArgs {
            // Setting the class loader first lets the Bundle resolve the app's own Parcelable or
            // Serializable classes when it unpacks the stored values.
            bundle.classLoader = ListingSearchResultsFragmentArgs::class.java.classLoader
            // The arguments are read in order, so a Bundle missing both keys reports
            // searchFilterParcel first.
            val __searchFilterParcel : SearchFilterParcel?
            if (bundle.containsKey("searchFilterParcel")) {
                if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    // Bundle.get returns an untyped value. The nullable cast lets a stored null
                    // through to the explicit check below, while a value of another type fails
                    // here with ClassCastException.
                    __searchFilterParcel = bundle.get("searchFilterParcel") as SearchFilterParcel?
                } else {
                    throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__searchFilterParcel == null) {
                    throw IllegalArgumentException("Argument \"searchFilterParcel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key and a key holding null are separate failures, each with its own
                // message.
                throw IllegalArgumentException("Required argument \"searchFilterParcel\" is missing and does not have an android:defaultValue")
            }
            val __searchSource : SearchSource?
            if (bundle.containsKey("searchSource")) {
                if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
                    __searchSource = bundle.get("searchSource") as SearchSource?
                } else {
                    throw UnsupportedOperationException(SearchSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__searchSource == null) {
                    throw IllegalArgumentException("Argument \"searchSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchSource\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks, so they are passed as non-null values.
            return ListingSearchResultsFragmentArgs(__searchFilterParcel, __searchSource)
        }
    }
    /**
     * Writes the same keys that fromBundle reads. As in the directions class, Parcelable is
     * preferred over Serializable, and a type with neither throws UnsupportedOperationException.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
            __result.putParcelable("searchFilterParcel", this.searchFilterParcel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
            __result.putSerializable("searchFilterParcel", this.searchFilterParcel as Serializable)
        } else {
            throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
            __result.putParcelable("searchSource", this.searchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
            __result.putSerializable("searchSource", this.searchSource as Serializable)
        } else {
            throw UnsupportedOperationException(SearchSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
