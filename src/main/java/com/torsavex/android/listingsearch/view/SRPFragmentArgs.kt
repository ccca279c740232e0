/*
 * Holds the three navigation arguments of the search results page and rebuilds them from either a
 * Bundle or a SavedStateHandle. Both factories run the same checks in the same order, filter
 * wrapper, then search source, then carsonInput, and throw at the first failure. The wrapper and
 * source must be present and non-null. carsonInput must be present as a key but its value may be
 * null. A type that implements neither Parcelable nor Serializable raises
 * UnsupportedOperationException before any read.
 */
package com.torsavex.android.listingsearch.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import java.io.Serializable

/**
 * A generated class intended to be used as a Safe Argument to retrieve arguments
 * passed to the action associated with a navigation destination through its associated
 * arc in a navigation graph.
 */
public data class SRPFragmentArgs(
  public val selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
  public val searchSource: SearchSource,
  public val carsonInput: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SRPFragmentArgs {
      // The Bundle needs this class loader to unparcel the app's own Parcelable types when they
      // are read below.
      bundle.setClassLoader(SRPFragmentArgs::class.java.classLoader)
      // Nullable because the read may yield null; the null check below narrows it before use.
      val __selectedSearchFilterWrapper : SelectedSearchFilterSafeArgsWrapper?
      if (bundle.containsKey("selectedSearchFilterWrapper")) {
        // Tests the declared class, not the stored value, so the result is the same on every call
        // for a given type.
        if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java)
            || Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java)) {
          // If the stored value has some other type, this cast throws ClassCastException.
          __selectedSearchFilterWrapper =
              bundle.get("selectedSearchFilterWrapper") as SelectedSearchFilterSafeArgsWrapper?
        } else {
          throw UnsupportedOperationException(SelectedSearchFilterSafeArgsWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected here, with a message that differs from the
        // one for a missing key.
        if (__selectedSearchFilterWrapper == null) {
          throw IllegalArgumentException("Argument \"selectedSearchFilterWrapper\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSearchFilterWrapper\" is missing and does not have an android:defaultValue")
      }
      val __searchSource : SearchSource?
      if (bundle.containsKey("searchSource")) {
        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
          __searchSource = bundle.get("searchSource") as SearchSource?
        } else {
          throw UnsupportedOperationException(SearchSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchSource == null) {
          throw IllegalArgumentException("Argument \"searchSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchSource\" is missing and does not have an android:defaultValue")
      }
      val __carsonInput : String?
      if (bundle.containsKey("carsonInput")) {
        // Only the key is required: a stored null gives a null carsonInput, while a missing key
        // throws below.
        __carsonInput = bundle.getString("carsonInput")
      } else {
        throw IllegalArgumentException("Required argument \"carsonInput\" is missing and does not have an android:defaultValue")
      }
      // By this point every required value has passed its null check, so the two non-null
      // parameters accept them.
      return SRPFragmentArgs(__selectedSearchFilterWrapper, __searchSource, __carsonInput)
    }

    /**
     * Mirrors fromBundle step for step but has no class loader step, and its error messages lack
     * the trailing period.
     */
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SRPFragmentArgs {
      val __selectedSearchFilterWrapper : SelectedSearchFilterSafeArgsWrapper?
      if (savedStateHandle.contains("selectedSearchFilterWrapper")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java)) {
          __selectedSearchFilterWrapper =
              savedStateHandle.get<SelectedSearchFilterSafeArgsWrapper?>("selectedSearchFilterWrapper")
        } else {
          throw UnsupportedOperationException(SelectedSearchFilterSafeArgsWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSearchFilterWrapper == null) {
          throw IllegalArgumentException("Argument \"selectedSearchFilterWrapper\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSearchFilterWrapper\" is missing and does not have an android:defaultValue")
      }
      val __searchSource : SearchSource?
      if (savedStateHandle.contains("searchSource")) {
        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
          __searchSource = savedStateHandle.get<SearchSource?>("searchSource")
        } else {
          throw UnsupportedOperationException(SearchSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchSource == null) {
          throw IllegalArgumentException("Argument \"searchSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchSource\" is missing and does not have an android:defaultValue")
      }
      val __carsonInput : String?
      if (savedStateHandle.contains("carsonInput")) {
        // The declared String? type of the local picks the type that this indexed read returns.
        __carsonInput = savedStateHandle["carsonInput"]
      } else {
        throw IllegalArgumentException("Required argument \"carsonInput\" is missing and does not have an android:defaultValue")
      }
      // Only reached when all three keys were found and both required values were non-null.
      return SRPFragmentArgs(__selectedSearchFilterWrapper, __searchSource, __carsonInput)
    }
  }
}
