/*
 * Rebuilds the lead-form screen's three navigation arguments from a Bundle and requires each key
 * to be present and non-null. fromBundle reads listingId, then leadSource, then verticalPosition,
 * and throws on the first one that is missing or null. A bundle missing two keys therefore reports
 * only the earlier of them.
 */
package com.torsavex.android.ui.leads

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.LeadSource
import java.io.Serializable

data class StandAloneLeadFormFragmentArgs(
        val listingId: String,
        val leadSource: LeadSource,
        val verticalPosition: String
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StandAloneLeadFormFragmentArgs {
            // Points the bundle at this class's loader before any read, so the LeadSource value
            // stored in it can be unparcelled with classes that loader can see.
            bundle.classLoader = StandAloneLeadFormFragmentArgs::class.java.classLoader
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __leadSource : LeadSource?
            if (bundle.containsKey("leadSource")) {
                // This tests the LeadSource type itself, not the stored value. If LeadSource were
                // neither Parcelable nor Serializable, any bundle carrying the key would fail with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException. A
                    // stored null passes the cast and is rejected just below.
                    __leadSource = bundle.get("leadSource") as LeadSource?
                } else {
                    throw UnsupportedOperationException(LeadSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__leadSource == null) {
                    throw IllegalArgumentException("Argument \"leadSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leadSource\" is missing and does not have an android:defaultValue")
            }
            val __verticalPosition : String?
            if (bundle.containsKey("verticalPosition")) {
                __verticalPosition = bundle.getString("verticalPosition")
                if (__verticalPosition == null) {
                    throw IllegalArgumentException("Argument \"verticalPosition\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verticalPosition\" is missing and does not have an android:defaultValue")
            }
            // This is reached only after all three checks have passed, so every constructor
            // argument here is non-null.
            return StandAloneLeadFormFragmentArgs(__listingId, __leadSource, __verticalPosition)
        }
    }
}
