/*
 * Carries the listing id and starting gallery index for the gallery screen, and fromBundle
 * rebuilds them from a navigation Bundle. A missing or null listingId, or a missing galleryIndex,
 * throws IllegalArgumentException.
 */
package com.torsavex.android.ui.gallery

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecyclerViewGalleryFragmentArgs(
    val listingId: String,
    val galleryIndex: Int,
) : NavArgs {
    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecyclerViewGalleryFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.classLoader = RecyclerViewGalleryFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("listingId")) {
                val listingId = bundle.getString("listingId")
                if (listingId != null) {
                    // containsKey guards galleryIndex because getInt returns 0 for a missing key.
                    RecyclerViewGalleryFragmentArgs(
                        listingId = listingId,
                        galleryIndex = if (bundle.containsKey("galleryIndex")) bundle.getInt("galleryIndex") else throw IllegalArgumentException("Required argument \"galleryIndex\" is missing and does not have an android:defaultValue")
                    )
                } else {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
