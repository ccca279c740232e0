/*
 * Rebuilds the verify-email screen's arguments from a Bundle. It throws IllegalArgumentException
 * when either key is absent or when email is stored as null.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyEmailFragmentArgs(
  public val email: String,
  public val isCarListClicked: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.classLoader = VerifyEmailFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __isCarListClicked : Boolean
      // The key must be checked explicitly, because getBoolean returns false for a missing key and
      // an absent flag would look like false.
      if (bundle.containsKey("isCarListClicked")) {
        __isCarListClicked = bundle.getBoolean("isCarListClicked")
      } else {
        throw IllegalArgumentException("Required argument \"isCarListClicked\" is missing and does not have an android:defaultValue")
      }
      return VerifyEmailFragmentArgs(__email, __isCarListClicked)
    }
  }
}
