/*
 * Builds the navigation actions that leave the vehicle details page, one toward the gallery and
 * one for the light box. The class cannot be instantiated, so callers use the companion factories,
 * which return the private action types as NavDirections. Each action pairs a fixed action id with
 * a Bundle built fresh on every read of arguments.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsavex.android.R
import com.torsavex.android.ui.vehicledetailspage.model.StringMapWrapper
import com.torsavex.fuse.models.GalleryType
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class VehicleDetailsPageFragmentDirections private constructor() {
  private data class ActionVehicleDetailsPageToGallery(
    val galleryItems: Array<GalleryType>,
    val galleryIndex: Int,
    val galleryAdType: String,
    val galleryAdTargetingParams: StringMapWrapper,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_VehicleDetailsPage_to_Gallery

    /**
     * Rebuilt on each access, so every read returns a new Bundle holding the same values, keyed by
     * property name.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("galleryItems", this.galleryItems as Array<out Parcelable>)
        result.putInt("galleryIndex", this.galleryIndex)
        result.putString("galleryAdType", this.galleryAdType)
        // Picks the Bundle slot for galleryAdTargetingParams at runtime: Parcelable is tried
        // first, then Serializable, and a type that is neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(StringMapWrapper::class.java)) {
          result.putParcelable("galleryAdTargetingParams", this.galleryAdTargetingParams as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StringMapWrapper::class.java)) {
          result.putSerializable("galleryAdTargetingParams", this.galleryAdTargetingParams as
              Serializable)
        } else {
          throw UnsupportedOperationException(StringMapWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Written by hand because data class equality compares arrays by reference; contentEquals
     * compares galleryItems element by element, so actions built from equal but distinct arrays
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVehicleDetailsPageToGallery) return false
      if (!galleryItems.contentEquals(other.galleryItems)) return false
      if (galleryIndex != other.galleryIndex) return false
      if (galleryAdType != other.galleryAdType) return false
      if (galleryAdTargetingParams != other.galleryAdTargetingParams) return false
      return true
    }

    override fun hashCode(): Int {
      // Mirrors equals: contentHashCode gives equal actions equal hashes, and each field is folded
      // in with the multiplier 31.
      var result = galleryItems.contentHashCode()
      result = 31 * result + galleryIndex.hashCode()
      result = 31 * result + galleryAdType.hashCode()
      result = 31 * result + galleryAdTargetingParams.hashCode()
      return result
    }

    /**
     * contentToString prints the array's elements instead of its identity.
     */
    override fun toString(): String =
        "ActionVehicleDetailsPageToGallery(galleryItems=${galleryItems.contentToString()}, galleryIndex=$galleryIndex, galleryAdType=$galleryAdType, galleryAdTargetingParams=$galleryAdTargetingParams)"
  }

  private data class ActionLightBox(
    val galleryItems: Array<GalleryType>,
    val galleryIndex: Int,
  ) : NavDirections {
    /**
     * Carries no ad data; only the items and the starting index are passed.
     */
    override val actionId: Int = R.id.action_LightBox

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("galleryItems", this.galleryItems as Array<out Parcelable>)
        result.putInt("galleryIndex", this.galleryIndex)
        return result
      }

    /**
     * Uses the same element-wise array comparison as the gallery action, over just two fields.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLightBox) return false
      if (!galleryItems.contentEquals(other.galleryItems)) return false
      if (galleryIndex != other.galleryIndex) return false
      return true
    }

    override fun hashCode(): Int {
      var result = galleryItems.contentHashCode()
      result = 31 * result + galleryIndex.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionLightBox(galleryItems=${galleryItems.contentToString()}, galleryIndex=$galleryIndex)"
  }

  companion object {
    fun actionVehicleDetailsPageToGallery(
      galleryItems: Array<GalleryType>,
      galleryIndex: Int,
      galleryAdType: String,
      galleryAdTargetingParams: StringMapWrapper,
    ): NavDirections = ActionVehicleDetailsPageToGallery(galleryItems, galleryIndex,
        galleryAdType, galleryAdTargetingParams)

    fun actionLightBox(galleryItems: Array<GalleryType>, galleryIndex: Int): NavDirections =
        ActionLightBox(galleryItems, galleryIndex)
  }
}
