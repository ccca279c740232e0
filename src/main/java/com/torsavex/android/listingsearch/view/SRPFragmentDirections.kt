/*
 * Builds the navigation request that moves from the search results screen to the criteria screen,
 * carrying the selected filters, listing mode and search context. Callers go through the companion
 * factory, which wraps the three values in a data class. The navigation framework then reads that
 * object's action id and its arguments Bundle. The getter rebuilds the Bundle on every read,
 * storing each value as Parcelable or Serializable under a fixed key.
 */
package com.torsavex.android.listingsearch.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.ui.srp.ListingResultsMode
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * action and its factory.
 */
class SRPFragmentDirections private constructor() {
  data class ActionNavigationSrpToCriteriaFragment(
    val selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
    val listingMode: ListingResultsMode,
    val searchContext: SearchContext
  ) : NavDirections {
    override val actionId: Int = AppResources.id.action_navigation_srp_to_criteria_fragment

    override val arguments: Bundle
      /**
       * Each cast below is reached only in the branch whose isAssignableFrom check has already
       * matched the declared type.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java))
            {
          // The destination looks up each value by these key strings, so they must match its
          // argument names.
          result.putParcelable("selectedSearchFilterWrapper",
              this.selectedSearchFilterWrapper as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java))
            {
          result.putSerializable("selectedSearchFilterWrapper",
              this.selectedSearchFilterWrapper as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedSearchFilterSafeArgsWrapper::class.java.name +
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
        if (Parcelable::class.java.isAssignableFrom(SearchContext::class.java)) {
          result.putParcelable("searchContext", this.searchContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchContext::class.java)) {
          result.putSerializable("searchContext", this.searchContext as Serializable)
        } else {
          throw UnsupportedOperationException(SearchContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavigationSrpToCriteriaFragment(
      selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
      listingMode: ListingResultsMode,
      searchContext: SearchContext
    ): NavDirections =
        ActionNavigationSrpToCriteriaFragment(selectedSearchFilterWrapper, listingMode, searchContext)
  }
}
