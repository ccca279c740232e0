/*
 * Rebuilds the gallery fragment's four navigation arguments from a Bundle and fails fast when any
 * of them is absent or null. fromBundle reads the keys in field order. It checks each with
 * containsKey before reading it, and throws IllegalArgumentException naming the key otherwise, so
 * the first missing key in that order is the one reported. No argument has a default value, so all
 * four keys are required.
 */
package com.torsavex.android.ui.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torsavex.android.ui.vehicledetailspage.model.StringMapWrapper
import com.torsavex.fuse.models.GalleryType
import java.io.Serializable

data class FuseGalleryFragmentArgs(
  val galleryItems: Array<GalleryType>,
  val galleryIndex: Int,
  val galleryAdType: String,
  val galleryAdTargetingParams: StringMapWrapper
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FuseGalleryFragmentArgs {
      // The class loader is set before any read so that GalleryType and StringMapWrapper values
      // can be unmarshalled with this module's classes.
      bundle.classLoader = FuseGalleryFragmentArgs::class.java.classLoader
      val __galleryItems : Array<GalleryType>?
      if (bundle.containsKey("galleryItems")) {
        // getParcelableArray returns Array<Parcelable>, so each element is cast to GalleryType and
        // copied into a new typed array; an element of another type throws ClassCastException.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        __galleryItems = (bundle.getParcelableArray("galleryItems")?.map { it as GalleryType}?.toTypedArray())

        if (__galleryItems == null) {
          throw IllegalArgumentException("Argument \"galleryItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryItems\" is missing and does not have an android:defaultValue")
      }
      val __galleryIndex : Int
      if (bundle.containsKey("galleryIndex")) {
        // No range check is made, so a negative or out-of-bounds index is passed on unchanged.
        __galleryIndex = bundle.getInt("galleryIndex")
      } else {
        throw IllegalArgumentException("Required argument \"galleryIndex\" is missing and does not have an android:defaultValue")
      }
      val __galleryAdType : String?
      if (bundle.containsKey("galleryAdType")) {
        __galleryAdType = bundle.getString("galleryAdType")
        if (__galleryAdType == null) {
          throw IllegalArgumentException("Argument \"galleryAdType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryAdType\" is missing and does not have an android:defaultValue")
      }
      val __galleryAdTargetingParams : StringMapWrapper?
      if (bundle.containsKey("galleryAdTargetingParams")) {
        // This check looks at the class, not the stored value; if StringMapWrapper is neither
        // Parcelable nor Serializable, reading throws UnsupportedOperationException even when the
        // key is present.
        if (Parcelable::class.java.isAssignableFrom(StringMapWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(StringMapWrapper::class.java)) {
          // bundle.get returns the raw stored object. The nullable cast lets a stored null reach
          // the explicit null check below, while a value of another type throws
          // ClassCastException.
          @Suppress("UNCHECKED_CAST", "DEPRECATION")
          __galleryAdTargetingParams =
              bundle.get("galleryAdTargetingParams") as StringMapWrapper?
        } else {
          throw UnsupportedOperationException(StringMapWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__galleryAdTargetingParams == null) {
          throw IllegalArgumentException("Argument \"galleryAdTargetingParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryAdTargetingParams\" is missing and does not have an android:defaultValue")
      }
      return FuseGalleryFragmentArgs(__galleryItems, __galleryIndex, __galleryAdType,
          __galleryAdTargetingParams)
    }
  }
}
