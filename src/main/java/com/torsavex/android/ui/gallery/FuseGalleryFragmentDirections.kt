/*
 * Describes the one navigation action from the gallery screen to the lightbox. It packs the
 * gallery items and the starting index into a Bundle under the keys that
 * LightBoxFragmentArgs.fromBundle reads. Only these two values are packed; the ad type and
 * targeting parameters do not go into the bundle.
 */
package com.torsavex.android.ui.gallery

import com.torsavex.android.R
import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsavex.fuse.models.GalleryType

public class FuseGalleryFragmentDirections private constructor() {
  public data class ActionLightBox(
    public val galleryItems: Array<GalleryType>,
    public val galleryIndex: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lightBox

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // These key names must match the ones LightBoxFragmentArgs.fromBundle looks up, or that
        // side throws for a missing argument.
        result.putParcelableArray("galleryItems", this.galleryItems)
        result.putInt("galleryIndex", this.galleryIndex)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLightBox) return false

      // Arrays compare by content here
      if (!galleryItems.contentEquals(other.galleryItems)) return false
      if (galleryIndex != other.galleryIndex) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash follows equals: the array's content hash, then the index mixed in with the
      // multiplier 31, so equal actions hash alike.
      var result = galleryItems.contentHashCode()
      result = 31 * result + galleryIndex
      return result
    }

    public override fun toString(): String {
      return "ActionLightBox(galleryItems=${galleryItems.contentToString()}, galleryIndex=$galleryIndex)"
    }
  }

  companion object
}
