/*
 * Holds two optional string navigation arguments and converts them to and from a Bundle, with
 * toBundle and fromBundle using the same key strings.
 */
package com.torsavex.android.ui.saved

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SavedFragmentArgs(
    public val priceDropListingId: String? = null,
    public val deepLinkPath: String? = null,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // putString also writes the key when the value is null, and fromBundle reads that key back
        // as null.
        result.putString("priceDropListingId", this.priceDropListingId)
        result.putString("deepLinkPath", this.deepLinkPath)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SavedFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = SavedFragmentArgs::class.java.classLoader
            val __priceDropListingId : String?
            if (bundle.containsKey("priceDropListingId")) {
                __priceDropListingId = bundle.getString("priceDropListingId")
            } else {
                __priceDropListingId = null
            }
            val __deepLinkPath : String?
            if (bundle.containsKey("deepLinkPath")) {
                __deepLinkPath = bundle.getString("deepLinkPath")
            } else {
                __deepLinkPath = null
            }
            return SavedFragmentArgs(priceDropListingId = __priceDropListingId,
                    deepLinkPath = __deepLinkPath)
        }
    }
}
