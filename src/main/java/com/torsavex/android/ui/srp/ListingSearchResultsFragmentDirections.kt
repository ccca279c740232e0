/*
 * Builds the navigation requests that the search results screen can issue. Two nested data classes
 * each carry three arguments and, when the navigation library asks for their arguments, pack them
 * into a new Bundle under fixed keys. Each value goes in through putParcelable or putSerializable,
 * depending on which interface its declared class implements. The companion object is the only
 * entry point: two of its functions build these nested classes, and every other one forwards
 * unchanged to MainGraphDirections.
 */
package com.torsavex.android.ui.srp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall
import java.io.Serializable

/**
 * The private constructor means this type is never instantiated; callers reach everything through
 * the companion functions.
 */
class ListingSearchResultsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal filter wrapper, mode and context compare equal
   * and share a hash code.
   */
  public data class ActionNavigationSrpToCriteriaFragment(
    public val selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
    public val listingMode: ListingResultsMode,
    public val searchContext: SearchContext,
  ) : NavDirections {
    /**
     * The navigation controller looks this resource id up in the current graph to find the action
     * and its target destination.
     */
    public override val actionId: Int = R.id.action_navigation_srp_to_criteriaFragment

    /**
     * Every read builds a new Bundle, so later changes to the Bundle never touch this object. The
     * keys must match the argument names the destination reads back.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test runs on the declared class, not on the runtime value, so for a given build the
        // same branch is taken on every call. Parcelable is tested first, so a type that
        // implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java))
            {
          result.putParcelable("selectedSearchFilterWrapper",
              this.selectedSearchFilterWrapper as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java))
            {
          result.putSerializable("selectedSearchFilterWrapper",
              this.selectedSearchFilterWrapper as Serializable)
        } else {
          // This is reached only when the class implements neither interface. A Kotlin enum class
          // implements Serializable, so an enum takes the branch above and never gets here.
          throw UnsupportedOperationException(SelectedSearchFilterSafeArgsWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-then-Serializable choice is repeated for the results mode, stored
        // under the key "listingMode".
        if (Parcelable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
          result.putParcelable("listingMode", this.listingMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ListingResultsMode::class.java)) {
          result.putSerializable("listingMode", this.listingMode as Serializable)
        } else {
          throw UnsupportedOperationException(ListingResultsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The analytics search context is the third and last value put into this Bundle.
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

  /**
   * This class has the same shape as the criteria action, but it carries a SearchFilterParcel
   * under the key "searchFilter" and has its own action id.
   */
  public data class ActionSrpToFiltersRefactor(
    public val searchFilter: SearchFilterParcel,
    public val listingMode: ListingResultsMode,
    public val searchContext: SearchContext,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_srp_to_filters_refactor

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The keys are all distinct, so the order of the three puts does not change the resulting
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putParcelable("searchFilter", this.searchFilter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putSerializable("searchFilter", this.searchFilter as Serializable)
        } else {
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

  /**
   * Each factory returns the NavDirections interface, so callers pass the result straight to
   * navigate without knowing the concrete class.
   */
  public companion object {
    public fun actionSrpToFiltersRefactor(
      searchFilter: SearchFilterParcel,
      listingMode: ListingResultsMode,
      searchContext: SearchContext,
    ): NavDirections = ActionSrpToFiltersRefactor(searchFilter, listingMode, searchContext)

    public fun actionNavigationSrpToCriteriaFragment(
      selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
      listingMode: ListingResultsMode,
      searchContext: SearchContext,
    ): NavDirections = ActionNavigationSrpToCriteriaFragment(selectedSearchFilterWrapper, listingMode, searchContext)

    /**
     * From here down, each function forwards its arguments in the same order to
     * MainGraphDirections and returns whatever that produces. They add no logic and no defaults of
     * their own beyond those declared here.
     */
    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections =
        MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    /**
     * The vehicle id may be null and is passed on as is.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    /**
     * listingId and searchZipCode default to a null reference, while listingPosition defaults to
     * the four-letter text "null". All three are forwarded without change.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

    /**
     * analyticsContext is nullable, while phoneCall and leadSource are required.
     */
    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     * When called with no argument, toAffordabilityTab is false.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource, verticalPosition)

    /**
     * All four arguments are required strings or a lead source, and they are forwarded in the
     * declared order.
     */
    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)

    /**
     * Both arguments are optional and default to null when the caller omits them.
     */
    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections =
        MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()
  }
}
