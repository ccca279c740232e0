/*
 * Rebuilds the lightbox screen's two navigation arguments from a Bundle. This is the reading side
 * of FuseGalleryFragmentDirections.ActionLightBox. Both keys must be present and the items array
 * must be non-null; otherwise IllegalArgumentException names the key.
 */
package com.torsavex.android.ui.gallery

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torsavex.fuse.models.GalleryType

data class LightBoxFragmentArgs(
  val galleryItems: Array<GalleryType>,
  val galleryIndex: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LightBoxFragmentArgs {
      bundle.classLoader = LightBoxFragmentArgs::class.java.classLoader
      val __galleryItems : Array<GalleryType>?
      if (bundle.containsKey("galleryItems")) {
        // Each element is cast to GalleryType into a new array, so an element of another type
        // throws ClassCastException here.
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
        // The index is not checked against the number of items; any value reaches the lightbox
        // unchanged as its initial page.
        __galleryIndex = bundle.getInt("galleryIndex")
      } else {
        throw IllegalArgumentException("Required argument \"galleryIndex\" is missing and does not have an android:defaultValue")
      }
      return LightBoxFragmentArgs(__galleryItems, __galleryIndex)
    }
  }
}
