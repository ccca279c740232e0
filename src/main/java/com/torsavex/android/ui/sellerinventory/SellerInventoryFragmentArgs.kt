/*
 * Reads the two required navigation arguments from a Bundle and wraps them in one immutable args
 * object. fromBundle first points the bundle at this class's class loader, then handles each key
 * the same way: check the key is present, check the declared type is Parcelable or Serializable,
 * cast, and reject null. Any failed check throws, so a caller either gets both values or an
 * exception and never a half-filled object.
 */
package com.torsavex.android.ui.sellerinventory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import java.io.Serializable

data class SellerInventoryFragmentArgs(
    val searchFilterParcel: SearchFilterParcel,
    val searchSource: SearchSource,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerInventoryFragmentArgs {
            // The Bundle needs a class loader that can see the app's classes to rebuild the custom
            // parcelled values when get is called.
            bundle.classLoader = SellerInventoryFragmentArgs::class.java.classLoader
            val __spfVar: SearchFilterParcel?
            if (bundle.containsKey("searchFilterParcel")) {
                // This type check runs at runtime; if SearchFilterParcel were neither Parcelable
                // nor Serializable, it could not be stored in a Bundle, so the method throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java) || Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    __spfVar = bundle.get("searchFilterParcel") as SearchFilterParcel?
                    if (__spfVar == null) {
                        throw IllegalArgumentException("Argument \"searchFilterParcel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchFilterParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws IllegalArgumentException, because no default value exists
                // to fall back on.
                throw IllegalArgumentException("Required argument \"searchFilterParcel\" is missing and does not have an android:defaultValue")
            }
            val __ssVar: SearchSource?
            if (bundle.containsKey("searchSource")) {
                if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java) || Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
                    __ssVar = bundle.get("searchSource") as SearchSource?
                    if (__ssVar == null) {
                        throw IllegalArgumentException("Argument \"searchSource\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchSource\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, since every other path above has already thrown.
            return SellerInventoryFragmentArgs(__spfVar, __ssVar)
        }
    }
}
