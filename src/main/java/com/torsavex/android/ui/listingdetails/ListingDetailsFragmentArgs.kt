/*
 * Holds the four arguments of the listing details screen and converts them to and from a Bundle.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListingDetailsFragmentArgs(
  val listingId: String? = null,
  val listingPosition: String? = "null",
  val searchZipCode: String? = null,
  val openLeadForm: Boolean = false,
) : NavArgs {
  /**
   * Keys here are the same ones fromBundle reads, so a round trip restores all four values, nulls
   * included.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    result.putString("listingPosition", this.listingPosition)
    result.putString("searchZipCode", this.searchZipCode)
    result.putBoolean("openLeadForm", this.openLeadForm)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListingDetailsFragmentArgs {
      bundle.classLoader = ListingDetailsFragmentArgs::class.java.classLoader
      // Each optional string falls back to its default only when its key is absent, and a key
      // present with a null value yields null.
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
      } else {
        __listingId = null
      }
      val __listingPosition : String?
      if (bundle.containsKey("listingPosition")) {
        __listingPosition = bundle.getString("listingPosition")
      } else {
        // The default is the four-letter string "null", as in the constructor. A Bundle without
        // this key gives listingPosition "null", while one holding a null value gives a real null.
        __listingPosition = "null"
      }
      val __searchZipCode : String?
      if (bundle.containsKey("searchZipCode")) {
        __searchZipCode = bundle.getString("searchZipCode")
      } else {
        __searchZipCode = null
      }
      // openLeadForm needs no containsKey check because getBoolean takes the false default
      // directly. For example, a Bundle holding only listingId "42" gives ("42", "null", null,
      // false).
      return ListingDetailsFragmentArgs(__listingId, __listingPosition, __searchZipCode,
          bundle.getBoolean("openLeadForm", false))
    }
  }
}
