/*
 * Reads the three navigation arguments for the phone call sheet from a Bundle and wraps them in a
 * data class. fromBundle checks the keys in a fixed order: phoneCall, then leadSource, then
 * analyticsContext. It throws on the first problem, so a bundle missing several keys reports only
 * the first one. The first two arguments must be non-null, while analyticsContext must be present
 * but may hold null.
 */
package com.torsavex.android.ui.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.permissions.model.PhoneCall
import java.io.Serializable

data class PhoneCallFragmentArgs(
  val phoneCall: PhoneCall,
  val leadSource: LeadSource,
  val analyticsContext: AnalyticsContext?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhoneCallFragmentArgs {
      // Set before any get so that parcelled values of app classes can be unmarshalled.
      bundle.setClassLoader(PhoneCallFragmentArgs::class.java.classLoader)
      val phoneCall: PhoneCall?
      if (bundle.containsKey("phoneCall")) {
        // Checks the declared class, not the stored value, so it fails only if PhoneCall is
        // neither Parcelable nor Serializable, whatever the bundle holds.
        if (Parcelable::class.java.isAssignableFrom(PhoneCall::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneCall::class.java)) {
          // The cast throws ClassCastException if the key holds a value of some other type.
          phoneCall = bundle.get("phoneCall") as PhoneCall?
        } else {
          throw UnsupportedOperationException(PhoneCall::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (phoneCall == null) {
          throw IllegalArgumentException("Argument \"phoneCall\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneCall\" is missing and does not have an android:defaultValue")
      }
      val leadSource: LeadSource?
      if (bundle.containsKey("leadSource")) {
        if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java) ||
            Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
          leadSource = bundle.get("leadSource") as LeadSource?
        } else {
          throw UnsupportedOperationException(LeadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (leadSource == null) {
          throw IllegalArgumentException("Argument \"leadSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"leadSource\" is missing and does not have an android:defaultValue")
      }
      // Unlike the two arguments above, a stored null is accepted here, but the key itself is
      // still required.
      val analyticsContext: AnalyticsContext?
      if (bundle.containsKey("analyticsContext")) {
        if (Parcelable::class.java.isAssignableFrom(AnalyticsContext::class.java) ||
            Serializable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
          analyticsContext = bundle.get("analyticsContext") as AnalyticsContext?
        } else {
          throw UnsupportedOperationException(AnalyticsContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsContext\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three keys exist and both non-null arguments hold values.
      return PhoneCallFragmentArgs(phoneCall, leadSource, analyticsContext)
    }
  }
}
