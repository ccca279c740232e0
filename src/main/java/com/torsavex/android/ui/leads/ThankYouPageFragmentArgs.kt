/*
 * Holds the four required navigation arguments of the thank-you page, with value equality over all
 * of them. fromBundle rebuilds an instance from a Bundle, checking each key in turn and throwing
 * on the first argument that is missing or null.
 */
package com.torsavex.android.ui.leads

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.LeadSource
import java.io.Serializable

class ThankYouPageFragmentArgs(
  public val listingId: String,
  public val leadId: String,
  public val leadSource: LeadSource,
  public val verticalPosition: String,
) : NavArgs {
    /**
     * Two instances are equal only when all four fields are equal; comparing an instance with
     * itself returns true at once.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThankYouPageFragmentArgs) return false
        if (listingId != other.listingId) return false
        if (leadId != other.leadId) return false
        if (leadSource != other.leadSource) return false
        if (verticalPosition != other.verticalPosition) return false
        return true
    }

    /**
     * Folds the field hashes in declaration order with multiplier 31, so equal instances, as
     * defined by equals, get equal hashes.
     */
    public override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + leadId.hashCode()
        result = 31 * result + leadSource.hashCode()
        result = 31 * result + verticalPosition.hashCode()
        return result
    }

    public override fun toString(): String =
            "ThankYouPageFragmentArgs(listingId=$listingId, leadId=$leadId, leadSource=$leadSource, verticalPosition=$verticalPosition)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ThankYouPageFragmentArgs {
            // Sets the class loader before reading, so the bundle can unmarshal a Parcelable or
            // Serializable LeadSource with the app's classes.
            bundle.setClassLoader(ThankYouPageFragmentArgs::class.java.getClassLoader())
            // Each string argument has two failure cases. A bundle without "listingId" throws the
            // missing-argument error, while one that maps "listingId" to null throws the non-null
            // error.
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __leadId : String?
            if (bundle.containsKey("leadId")) {
                __leadId = bundle.getString("leadId")
                if (__leadId == null) {
                    throw IllegalArgumentException("Argument \"leadId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leadId\" is missing and does not have an android:defaultValue")
            }
            val __leadSource : LeadSource?
            if (bundle.containsKey("leadSource")) {
                // The check is made on the LeadSource class itself, not on the stored value; enums
                // count as Serializable, so an enum passes.
                if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
                    // The cast to LeadSource? throws ClassCastException if the key holds a value
                    // of another type.
                    __leadSource = bundle.get("leadSource") as LeadSource?
                } else {
                    throw UnsupportedOperationException(LeadSource::class.java.getName() +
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
            // All four locals are non-null by this point, since each null or missing case threw
            // earlier.
            return ThankYouPageFragmentArgs(__listingId, __leadId, __leadSource,
                    __verticalPosition)
        }
    }
}
