/*
 * Carries the vehicle details page's navigation arguments in both directions: toBundle writes them
 * and fromBundle or fromSavedStateHandle read them, under the same six keys. A missing string
 * comes back null and a missing boolean comes back false, so an empty Bundle yields all defaults.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each key string in the three methods below must match the others. Renaming one on only one side
 * silently yields the default.
 */
data class VehicleDetailsPageFragmentArgs(
  val listingId: String? = null,
  val listingPosition: String? = null,
  val openLeadForm: Boolean = false,
  val attributionType: String? = null,
  val bottomSheet: Boolean = false,
  val targetContext: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null value is still stored under its key, so toBundle always writes all six keys.
    result.putString("listingId", this.listingId)
    result.putString("listingPosition", this.listingPosition)
    result.putBoolean("openLeadForm", this.openLeadForm)
    result.putString("attributionType", this.attributionType)
    result.putBoolean("bottomSheet", this.bottomSheet)
    result.putString("targetContext", this.targetContext)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VehicleDetailsPageFragmentArgs {
      // Sets the class loader before any read, because Bundle uses it when unparcelling its
      // contents.
      bundle.classLoader = VehicleDetailsPageFragmentArgs::class.java.classLoader
      // getBoolean's explicit false matches the constructor defaults, so an absent key and a
      // default argument read the same.
      return VehicleDetailsPageFragmentArgs(
        listingId = bundle.getString("listingId"),
        listingPosition = bundle.getString("listingPosition"),
        openLeadForm = bundle.getBoolean("openLeadForm", false),
        attributionType = bundle.getString("attributionType"),
        bottomSheet = bundle.getBoolean("bottomSheet", false),
        targetContext = bundle.getString("targetContext"),
      )
    }

    /**
     * SavedStateHandle returns null for an absent key, and the Elvis operators turn that into
     * false. For example, a handle without "bottomSheet" gives bottomSheet = false.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VehicleDetailsPageFragmentArgs =
      VehicleDetailsPageFragmentArgs(
        listingId = savedStateHandle.get<String?>("listingId"),
        listingPosition = savedStateHandle.get<String?>("listingPosition"),
        openLeadForm = savedStateHandle.get<Boolean?>("openLeadForm") ?: false,
        attributionType = savedStateHandle.get<String?>("attributionType"),
        bottomSheet = savedStateHandle.get<Boolean?>("bottomSheet") ?: false,
        targetContext = savedStateHandle.get<String?>("targetContext"),
      )
  }
}
