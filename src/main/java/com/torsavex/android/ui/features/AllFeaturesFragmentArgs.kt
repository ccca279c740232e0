/*
 * Carries one required string array of feature entries between destinations. It converts the array
 * to and from a Bundle or a SavedStateHandle under the key "allFeatures". The to* methods write
 * the array unchanged. The from* factories read it back and throw IllegalArgumentException when
 * the key is absent or holds null, so callers get either a complete instance or an exception.
 * equals, hashCode and toString are overridden so the array counts by its contents rather than by
 * its identity.
 */
package com.torsavex.android.ui.features

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.util.Arrays

data class AllFeaturesFragmentArgs(
  val allFeatures: Array<out String>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("allFeatures", this.allFeatures)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("allFeatures", this.allFeatures)
    return result
  }

  /**
   * A data class would compare the Array field by reference, so two instances built from separate
   * arrays holding the same strings would differ; this override makes them equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AllFeaturesFragmentArgs) return false

    // Arrays are compared by content here
    if (!allFeatures.contentEquals(other.allFeatures)) return false

    return true
  }

  /**
   * Uses the content hash to stay consistent with equals, so two distinct arrays holding ["a",
   * "b"] give the same hash.
   */
  override fun hashCode(): Int {
    var result = allFeatures.contentHashCode()
    return result
  }

  override fun toString(): String =
      "AllFeaturesFragmentArgs(allFeatures=" + Arrays.toString(allFeatures) + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllFeaturesFragmentArgs {
      // Points the bundle at this class's loader before any value is read out of it.
      bundle.classLoader = AllFeaturesFragmentArgs::class.java.classLoader
      val __allFeatures : Array<String>?
      if (bundle.containsKey("allFeatures")) {
        __allFeatures = bundle.getStringArray("allFeatures")
        if (__allFeatures == null) {
          throw IllegalArgumentException("Argument \"allFeatures\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allFeatures\" is missing and does not have an android:defaultValue")
      }
      return AllFeaturesFragmentArgs(__allFeatures)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllFeaturesFragmentArgs {
      val __allFeatures : Array<String>?
      if (savedStateHandle.contains("allFeatures")) {
        __allFeatures = savedStateHandle["allFeatures"]
        if (__allFeatures == null) {
          throw IllegalArgumentException("Argument \"allFeatures\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allFeatures\" is missing and does not have an android:defaultValue")
      }
      return AllFeaturesFragmentArgs(__allFeatures)
    }
  }
}
