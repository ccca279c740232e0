/*
 * Moves the required listingId navigation argument into and out of a Bundle, always under the key
 * "listingId".
 */
package com.torsavex.android.ui.listingdetails.offers.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListingDetailsOfferLeadFormFragmentArgs(
    val listingId: String,
) : NavArgs {
    fun toBundle() =
        Bundle().apply {
            putString("listingId", listingId)
        }
        
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListingDetailsOfferLeadFormFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ListingDetailsOfferLeadFormFragmentArgs::class.java.classLoader
            // A missing key and a null value are checked separately, and each throws
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("listingId")) {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            return ListingDetailsOfferLeadFormFragmentArgs(
                listingId = bundle.getString("listingId") ?: throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
