/*
 * Supplies the navigation actions available from the seller inventory screen as NavDirections
 * objects. Most factory functions in the companion forward their arguments to MainGraphDirections,
 * so those destinations use the main graph's action IDs and argument packing. Two actions, to the
 * criteria screen and to the filters screen, are built here as data classes. Their arguments
 * getter packs each value into a new Bundle on every read, choosing putParcelable or
 * putSerializable by checking the declared type at runtime.
 */
package com.torsavex.android.ui.sellerinventory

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
import com.torsavex.android.ui.srp.ListingResultsMode
import java.io.Serializable

/**
 * The private constructor makes the companion's functions the only way to use this type, and no
 * instance of the outer class is ever created.
 */
class SellerInventoryFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no argument, this navigates to the calculator with toAffordabilityTab set to
     * false.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(
      listingId = listingId,
      leadSource = leadSource,
      verticalPosition = verticalPosition
    )

    public fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * Every parameter has a default, so callers may omit any of them; each value is passed by name
     * to the main graph action unchanged.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(
      listingId = listingId,
      listingPosition = listingPosition,
      searchZipCode = searchZipCode
    )

    public fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(
      phoneCall = phoneCall,
      leadSource = leadSource,
      analyticsContext = analyticsContext
    )

    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = MainGraphDirections.actionSaved(priceDropListingId = priceDropListingId,
        deepLinkPath = deepLinkPath)

    public fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource:
        SearchSource): NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel,
        searchSource)

    /**
     * Unlike most functions here, this does not delegate to MainGraphDirections; it returns the
     * local data class, so the action ID comes from this screen's own criteria action.
     */
    public fun actionSellerInventoryToCriteriaFragment(
      selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
      listingMode: ListingResultsMode,
      searchContext: SearchContext,
    ): NavDirections = ActionSellerInventoryToCriteriaFragment(
      selectedSearchFilterWrapper = selectedSearchFilterWrapper,
      listingMode = listingMode,
      searchContext = searchContext
    )

    public fun actionSellerInventoryToFiltersRefactor(
      searchFilter: SearchFilterParcel,
      listingMode: ListingResultsMode,
      searchContext: SearchContext,
    ): NavDirections = ActionSellerInventoryToFiltersRefactor(
      searchFilter = searchFilter,
      listingMode = listingMode,
      searchContext = searchContext
    )

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(
      listingId = listingId,
      leadId = leadId,
      leadSource = leadSource,
      verticalPosition = verticalPosition
    )
  }

  /**
   * Being a data class, equals and hashCode cover only the three constructor properties; actionId
   * is declared in the body as a constant, so it takes no part in them.
   */
  public data class ActionSellerInventoryToCriteriaFragment(
    public val selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
    public val listingMode: ListingResultsMode,
    public val searchContext: SearchContext,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_seller_inventory_to_criteriaFragment

    public override val arguments: Bundle
      /**
       * The suppression silences Kotlin's warning about casting to an interface the declared type
       * is not known to implement. Each cast runs only after isAssignableFrom has confirmed that
       * the class implements that interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A fresh Bundle is built on every read of arguments, so changes a caller makes to one
        // Bundle do not show up in later reads.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable. An enum class extends java.lang.Enum, which implements Serializable, so
        // enums take the second branch.
        if (Parcelable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java))
            {
          result.putParcelable("selectedSearchFilterWrapper",
              this.selectedSearchFilterWrapper as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedSearchFilterSafeArgsWrapper::class.java))
            {
          result.putSerializable("selectedSearchFilterWrapper",
              this.selectedSearchFilterWrapper as Serializable)
        } else {
          // This is reached only if the type implements neither interface. The exception
          // propagates out of the arguments getter, so navigation with this action fails at the
          // moment the Bundle is read.
          throw UnsupportedOperationException(SelectedSearchFilterSafeArgsWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same three-way check repeats for each argument. The Bundle keys equal the property
        // names, and the receiving screen must read the values back with those same keys.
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
        // The Bundle always holds exactly three entries when returned, because any unsupported
        // type throws before this point.
        return result
      }
  }

  /**
   * Mirrors the criteria action but carries a SearchFilterParcel under the key searchFilter and
   * uses the filters refactor action ID.
   */
  public data class ActionSellerInventoryToFiltersRefactor(
    public val searchFilter: SearchFilterParcel,
    public val listingMode: ListingResultsMode,
    public val searchContext: SearchContext,
  ) : NavDirections {
    /**
     * This ID must name an action reachable from the seller inventory destination in the
     * navigation graph, otherwise navigating with it fails.
     */
    public override val actionId: Int = R.id.action_seller_inventory_to_filters_refactor

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
}
