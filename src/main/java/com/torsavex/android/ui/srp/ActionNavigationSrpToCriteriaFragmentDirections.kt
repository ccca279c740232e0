/*
 * Builds the navigation action that leads from the search results screen to the criteria screen,
 * carrying the selected search filter wrapper, the listing mode and the search context. The
 * companion factory wraps the three values in an ActionNavigationSrpToCriteriaFragment. That
 * object gives the action id the navigator looks up, and a Bundle of the three values under fixed
 * keys. equals and hashCode cover all three values, so two directions with equal arguments are
 * treated as the same.
 */
package com.torsavex.android.ui.srp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is made; it only groups the factory
 * and the nested directions class.
 */
class ActionNavigationSrpToCriteriaFragmentDirections private constructor() {
  companion object {
    /**
     * Returning the NavDirections interface lets callers hand the result straight to a navigate
     * call without depending on the nested class.
     */
    fun actionNavigationSrpToCriteriaFragment(
      selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
      listingMode: ListingResultsMode,
      searchContext: SearchContext
    ): NavDirections = ActionNavigationSrpToCriteriaFragment(selectedSearchFilterWrapper,
        listingMode, searchContext)
  }

  class ActionNavigationSrpToCriteriaFragment(
    val selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
    val listingMode: ListingResultsMode,
    val searchContext: SearchContext
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_srp_to_criteriaFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java)) {
        result.putParcelable("selectedSearchFilterWrapper",
            this.selectedSearchFilterWrapper as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java)) {
        result.putSerializable("selectedSearchFilterWrapper",
            this.selectedSearchFilterWrapper as Serializable)
      } else {
        // The check is made on the declared class, not the instance, so for a given type it either
        // passes or throws for every value.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionNavigationSrpToCriteriaFragment

      if (selectedSearchFilterWrapper != other.selectedSearchFilterWrapper) return false
      if (listingMode != other.listingMode) return false
      if (searchContext != other.searchContext) return false

      return true
    }

    /**
     * Mixes the three hashes with factor 31, matching the fields equals compares. For example,
     * hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
      var result = selectedSearchFilterWrapper.hashCode()
      result = 31 * result + listingMode.hashCode()
      result = 31 * result + searchContext.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionNavigationSrpToCriteriaFragment(selectedSearchFilterWrapper=$selectedSearchFilterWrapper, listingMode=$listingMode, searchContext=$searchContext)"
    }
  }
}
