/*
 * Holds the three navigation arguments of a results screen and converts them to and from a Bundle
 * or a SavedStateHandle. Writers store each value under a fixed string key, choosing the
 * Parcelable or Serializable form by checking at run time which interface the argument's class
 * implements. Readers look up the same keys, so a key renamed on one side must be renamed on the
 * other. Both readers check the arguments in the order searchFilter, listingMode, searchContext
 * and stop at the first one that is missing or null.
 */
package com.torsavex.android.ui.srp.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.srp.ListingResultsMode
import java.io.Serializable

/**
 * All three properties are non-null and neither reader supplies defaults, so every one must be
 * present when reading.
 */
data class ListingSearchResultsFiltersRefactorFragmentArgs(
  val searchFilter: SearchFilterParcel,
  val listingMode: ListingResultsMode,
  val searchContext: SearchContext
) : NavArgs {
  /**
   * Each cast below runs only inside a branch whose isAssignableFrom check has just confirmed the
   * interface, so it cannot fail at run time. The annotation only silences the static cast
   * warning.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
      result.putParcelable("searchFilter", this.searchFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
      result.putSerializable("searchFilter", this.searchFilter as Serializable)
    } else {
      // Reached only if SearchFilterParcel implements neither interface. The partly filled Bundle
      // is then dropped and nothing is returned.
      throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
      result.putParcelable("listingMode", this.listingMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
      result.putSerializable("listingMode", this.listingMode as Serializable)
    } else {
      throw UnsupportedOperationException(ListingResultsMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same Parcelable-then-Serializable choice is repeated for each argument, and each key is
    // the property's own name.
    if (Parcelable::class.java.isAssignableFrom(SearchContext::class.java)) {
      result.putParcelable("searchContext", this.searchContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchContext::class.java)) {
      result.putSerializable("searchContext", this.searchContext as Serializable)
    } else {
      throw UnsupportedOperationException(SearchContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // On return the Bundle holds exactly the three keys that fromBundle requires.
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the handle back. Here the
   * branches differ only in the cast applied before set.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
      result.set("searchFilter", this.searchFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
      result.set("searchFilter", this.searchFilter as Serializable)
    } else {
      throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
      result.set("listingMode", this.listingMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
      result.set("listingMode", this.listingMode as Serializable)
    } else {
      throw UnsupportedOperationException(ListingResultsMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SearchContext::class.java)) {
      result.set("searchContext", this.searchContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchContext::class.java)) {
      result.set("searchContext", this.searchContext as Serializable)
    } else {
      throw UnsupportedOperationException(SearchContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListingSearchResultsFiltersRefactorFragmentArgs {
      // This is set before any get so that stored Parcelable values are unmarshalled with this
      // class's loader, which can see the app's argument classes.
      bundle.setClassLoader(ListingSearchResultsFiltersRefactorFragmentArgs::class.java.classLoader)
      // Each argument passes three checks: the key must exist, the type must be Parcelable or
      // Serializable, and the value must be non-null. For example, a Bundle holding only
      // searchFilter fails on listingMode with the missing-argument message and never looks at
      // searchContext.
      val __searchFilter : SearchFilterParcel?
      if (bundle.containsKey("searchFilter")) {
        if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          // Bundle.get returns the raw stored object. The nullable cast lets an explicit null
          // through to the check below, while a stored value of another type throws
          // ClassCastException here.
          __searchFilter = bundle.get("searchFilter") as SearchFilterParcel?
        } else {
          throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchFilter == null) {
          throw IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key mapped to null give different IllegalArgumentException messages,
        // which tells the two cases apart.
        throw IllegalArgumentException("Required argument \"searchFilter\" is missing and does not have an android:defaultValue")
      }
      val __listingMode : ListingResultsMode?
      if (bundle.containsKey("listingMode")) {
        if (Parcelable::class.java.isAssignableFrom(ListingResultsMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
          __listingMode = bundle.get("listingMode") as ListingResultsMode?
        } else {
          throw UnsupportedOperationException(ListingResultsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__listingMode == null) {
          throw IllegalArgumentException("Argument \"listingMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingMode\" is missing and does not have an android:defaultValue")
      }
      val __searchContext : SearchContext?
      if (bundle.containsKey("searchContext")) {
        if (Parcelable::class.java.isAssignableFrom(SearchContext::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchContext::class.java)) {
          __searchContext = bundle.get("searchContext") as SearchContext?
        } else {
          throw UnsupportedOperationException(SearchContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchContext == null) {
          throw IllegalArgumentException("Argument \"searchContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchContext\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three locals were assigned and checked non-null, so smart casts let
      // them pass as non-null constructor arguments.
      return ListingSearchResultsFiltersRefactorFragmentArgs(__searchFilter, __listingMode,
          __searchContext)
    }

    /**
     * Uses the same per-key checks and the same order as fromBundle, but no class loader is set
     * here.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ListingSearchResultsFiltersRefactorFragmentArgs {
      val __searchFilter : SearchFilterParcel?
      if (savedStateHandle.contains("searchFilter")) {
        if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          // A handle entry explicitly set to null still passes contains and is caught by the null
          // check below.
          __searchFilter = savedStateHandle.get<SearchFilterParcel?>("searchFilter")
        } else {
          throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchFilter == null) {
          throw IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchFilter\" is missing and does not have an android:defaultValue")
      }
      val __listingMode : ListingResultsMode?
      if (savedStateHandle.contains("listingMode")) {
        if (Parcelable::class.java.isAssignableFrom(ListingResultsMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
          __listingMode = savedStateHandle.get<ListingResultsMode?>("listingMode")
        } else {
          throw UnsupportedOperationException(ListingResultsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__listingMode == null) {
          throw IllegalArgumentException("Argument \"listingMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingMode\" is missing and does not have an android:defaultValue")
      }
      val __searchContext : SearchContext?
      if (savedStateHandle.contains("searchContext")) {
        if (Parcelable::class.java.isAssignableFrom(SearchContext::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchContext::class.java)) {
          __searchContext = savedStateHandle.get<SearchContext?>("searchContext")
        } else {
          throw UnsupportedOperationException(SearchContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__searchContext == null) {
          throw IllegalArgumentException("Argument \"searchContext\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchContext\" is missing and does not have an android:defaultValue")
      }
      return ListingSearchResultsFiltersRefactorFragmentArgs(__searchFilter, __listingMode,
          __searchContext)
    }
  }
}
