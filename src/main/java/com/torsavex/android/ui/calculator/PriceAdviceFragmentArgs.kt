/*
 * Carries the listingId and affordabilityEstimate navigation arguments, converting them to and
 * from a Bundle under keys that match the property names; fromBundle falls back to null and false
 * for any key that is absent.
 */
package com.torsavex.android.ui.calculator

import android.os.Bundle
import androidx.navigation.NavArgs

data class PriceAdviceFragmentArgs(
  val listingId: String?,
  val affordabilityEstimate: Boolean
) : NavArgs {
  fun toBundle() = Bundle().also {
    it.putString("listingId", this.listingId)
    it.putBoolean("affordabilityEstimate", this.affordabilityEstimate)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PriceAdviceFragmentArgs {
      bundle.classLoader = PriceAdviceFragmentArgs::class.java.classLoader
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
      } else {
        __listingId = null
      }
      val __affordabilityEstimate : Boolean
      if (bundle.containsKey("affordabilityEstimate")) {
        __affordabilityEstimate = bundle.getBoolean("affordabilityEstimate")
      } else {
        __affordabilityEstimate = false
      }
      return PriceAdviceFragmentArgs(__listingId, __affordabilityEstimate)
    }
  }
}
