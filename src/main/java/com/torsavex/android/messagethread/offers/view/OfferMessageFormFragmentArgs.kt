/*
 * Carries the two navigation arguments for the offer message form. toBundle stores them under the
 * keys "listingId" and "threadId", and fromBundle rebuilds them from a Bundle. fromBundle requires
 * both keys to be present: listingId may hold null, but threadId may not.
 */
package com.torsavex.android.messagethread.offers.view

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class OfferMessageFormFragmentArgs(
    val listingId: String?,
    val threadId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null listingId is still written as a present key with a null value, so fromBundle
        // accepts it and returns null.
        result.putString("listingId", this.listingId)
        result.putString("threadId", this.threadId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferMessageFormFragmentArgs {
            // Sets the bundle's class loader to this class's own before any value is read.
            bundle.classLoader = OfferMessageFormFragmentArgs::class.java.classLoader
            val __listingId: String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }

            val __threadId: String?
            if (bundle.containsKey("threadId")) {
                __threadId = bundle.getString("threadId")
                // Here a present key holding null fails, unlike listingId, whose null passes
                // through.
                if (__threadId == null) {
                    throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            }

            return OfferMessageFormFragmentArgs(__listingId, __threadId)
        }
    }
}
