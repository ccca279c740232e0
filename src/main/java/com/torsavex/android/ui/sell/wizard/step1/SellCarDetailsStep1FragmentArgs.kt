/*
 * Moves one nullable vehicle id between a Bundle and a typed value, writing and reading it under
 * the same key, userVehicleId.
 */
package com.torsavex.android.ui.sell.wizard.step1

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SellCarDetailsStep1FragmentArgs(
  public val userVehicleId: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userVehicleId", this.userVehicleId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SellCarDetailsStep1FragmentArgs {
      bundle.setClassLoader(SellCarDetailsStep1FragmentArgs::class.java.classLoader)
      val __userVehicleId : String?
      if (bundle.containsKey("userVehicleId")) {
        __userVehicleId = bundle.getString("userVehicleId")
      } else {
        throw IllegalArgumentException("Required argument \"userVehicleId\" is missing and does not have an android:defaultValue")
      }
      return SellCarDetailsStep1FragmentArgs(__userVehicleId)
    }
  }
}
