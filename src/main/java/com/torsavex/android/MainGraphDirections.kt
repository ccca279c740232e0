/*
 * Builds the NavDirections values that NavController.navigate takes, each one pairing an action or
 * destination resource id with a Bundle of arguments. The companion functions are the entry
 * points. Each function returns either an ActionOnlyNavDirections, which carries no arguments, or
 * one of the nested data classes below. Each data class holds its inputs as immutable properties
 * and only packs them into a Bundle when its arguments getter is read. For app-defined types, that
 * getter checks at runtime whether to use putParcelable or putSerializable, and throws
 * UnsupportedOperationException if the type is neither. Nothing is shared between objects, and
 * each read of arguments builds a new Bundle.
 */
package com.torsavex.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion functions
 * and the nested classes.
 */
class MainGraphDirections private constructor() {
  /**
   * Every function's declared return type is the NavDirections interface, so a caller can't reach
   * the typed properties of the result without a cast.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections supplies only the id, and its arguments are an empty Bundle, so the
     * target receives no arguments from this call.
     */
    public fun actionHome(): NavDirections = ActionOnlyNavDirections(R.id.action_home)

    public fun actionMore(): NavDirections = ActionOnlyNavDirections(R.id.action_more)

    public fun actionSellLookup(): NavDirections = ActionOnlyNavDirections(R.id.action_sell_lookup)

    /**
     * The default of false passes through to ActionCalculator, which always writes the Boolean, so
     * the key is present in the Bundle even when the caller omits the parameter.
     */
    public fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        ActionCalculator(toAffordabilityTab)

    /**
     * There is no default here, so callers must pass null explicitly to mean "no vehicle";
     * ActionCarDetailsStep1 then stores a null string under the key.
     */
    public fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        ActionCarDetailsStep1(userVehicleId)

    public fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = ActionContactSeller(listingId, leadSource, verticalPosition)

    /**
     * All three parameters are optional. listingPosition defaults to the four-character text
     * "null", not a null reference. So actionListingDetails() puts the string "null" under
     * "listingPosition", while the other two keys hold null.
     */
    public fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = ActionListingDetails(listingId, listingPosition, searchZipCode)

    /**
     * actionPhoneCall, actionToCall and actionGlobalPhoneCall take the same three types and write
     * the same three keys, but each goes to its own id, and ActionToCall writes them by a
     * different path.
     */
    public fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = ActionPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     * With both defaults, actionSaved() yields a Bundle where both keys are present with null
     * values.
     */
    public fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null):
        NavDirections = ActionSaved(priceDropListingId, deepLinkPath)

    /**
     * actionSellerInventory, actionSrp and actionGlobalSearchResults build identical Bundles under
     * "searchFilterParcel" and "searchSource"; they differ only in actionId.
     */
    public fun actionSellerInventory(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections = ActionSellerInventory(searchFilterParcel,
        searchSource)

    public fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = ActionSrp(searchFilterParcel, searchSource)

    public fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = ActionThankYouPage(listingId, leadId, leadSource, verticalPosition)

    /**
     * isaServerContext defaults to null. The leadSource passed here is cast straight to
     * Serializable in ActionToLeadForm, with no Parcelable branch.
     */
    public fun actionToLeadForm(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
      isaServerContext: String? = null,
    ): NavDirections = ActionToLeadForm(listingId, leadSource, verticalPosition, isaServerContext)

    public fun actionToCall(
      phoneCall: PhoneCall,
      source: LeadSource,
      context: AnalyticsContext?,
    ): NavDirections = ActionToCall(phoneCall, source, context)

    public fun actionToMessageCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_message_center)

    public fun actionToMessageThread(threadId: String): NavDirections = ActionToMessageThread(threadId)

    public fun actionGlobalSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_global_sign_in)

    public fun actionGlobalSearchResults(searchFilterParcel: SearchFilterParcel,
        searchSource: SearchSource): NavDirections = ActionGlobalSearchResults(searchFilterParcel,
        searchSource)

    public fun actionGlobalPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = ActionGlobalPhoneCall(phoneCall, leadSource, analyticsContext)

    /**
     * Unlike actionToLeadForm, this accepts a null verticalPosition and carries an
     * analyticsContext, and its result uses the action_global_lead_form id.
     */
    public fun leadForm(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String?,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = LeadForm(listingId, leadSource, verticalPosition, analyticsContext)

    public fun messageThreadDetails(threadId: String): NavDirections = MessageThreadDetails(threadId)

    /**
     * carsonInput has no default, so callers pass null explicitly when there is no input.
     */
    public fun listingSearch(
      selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
      searchSource: SearchSource,
      carsonInput: String?,
    ): NavDirections = ListingSearch(selectedSearchFilterWrapper, searchSource, carsonInput)
  }

  /**
   * ListingSearch passes both objects to putParcelable with no check or cast. That compiles only
   * because SelectedSearchFilterSafeArgsWrapper and SearchSource are Parcelable types. For the
   * same reason, every later SearchSource check in this class takes its Parcelable branch.
   */
  public data class ListingSearch(
    public val selectedSearchFilterWrapper: SelectedSearchFilterSafeArgsWrapper,
    public val searchSource: SearchSource,
    public val carsonInput: String?,
  ) : NavDirections {
    /**
     * actionId has an initializer rather than being a constructor parameter, so the data-class
     * equals, hashCode, toString and copy ignore it. Two instances with equal properties compare
     * equal.
     */
    public override val actionId: Int = R.id.listingSearch

    /**
     * This is a getter, not a stored field. Each read allocates a new Bundle, so changing a
     * returned Bundle affects neither this object nor later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("selectedSearchFilterWrapper", this.selectedSearchFilterWrapper)
        result.putParcelable("searchSource", this.searchSource)
        // putString accepts null, so a null carsonInput still creates the key, holding a null
        // value.
        result.putString("carsonInput", this.carsonInput)
        return result
      }
  }

  public data class ActionCalculator(
    public val toAffordabilityTab: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_calculator

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Boolean is always written; with the default the Bundle holds toAffordabilityTab =
        // false.
        result.putBoolean("toAffordabilityTab", this.toAffordabilityTab)
        return result
      }
  }

  public data class ActionCarDetailsStep1(
    public val userVehicleId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_car_details_step_1

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userVehicleId", this.userVehicleId)
        return result
      }
  }

  public data class ActionContactSeller(
    public val listingId: String,
    public val leadSource: LeadSource,
    public val verticalPosition: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_contact_seller

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        // The checks look at the static class LeadSource, not at the runtime object, so every call
        // takes the same branch. Parcelable is tried first, so a type that implements both
        // interfaces is stored as Parcelable. The throw happens only when arguments is read, never
        // when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java)) {
          // The cast is needed because putParcelable requires a Parcelable while the property is
          // typed LeadSource. It holds because the condition above proved the class implements
          // Parcelable.
          result.putParcelable("leadSource", this.leadSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putSerializable("leadSource", this.leadSource as Serializable)
        } else {
          throw UnsupportedOperationException(LeadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("verticalPosition", this.verticalPosition)
        return result
      }
  }

  public data class ActionListingDetails(
    public val listingId: String? = null,
    public val listingPosition: String? = "null",
    public val searchZipCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listing_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        // With the default constructor value, the string written here is the text "null".
        result.putString("listingPosition", this.listingPosition)
        result.putString("searchZipCode", this.searchZipCode)
        return result
      }
  }

  public data class ActionPhoneCall(
    public val phoneCall: PhoneCall,
    public val leadSource: LeadSource,
    public val analyticsContext: AnalyticsContext?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_phone_call

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This condition is always true. The next line passes phoneCall to putParcelable without a
        // cast, which compiles only if PhoneCall is a Parcelable type, so the Serializable and
        // throw branches here are never reached.
        if (Parcelable::class.java.isAssignableFrom(PhoneCall::class.java)) {
          result.putParcelable("phoneCall", this.phoneCall)
        } else if (Serializable::class.java.isAssignableFrom(PhoneCall::class.java)) {
          result.putSerializable("phoneCall", this.phoneCall as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneCall::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putParcelable("leadSource", this.leadSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putSerializable("leadSource", this.leadSource as Serializable)
        } else {
          throw UnsupportedOperationException(LeadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // analyticsContext is nullable. Casting to Parcelable? keeps null valid, and a null value
        // is stored under the key rather than the key being left out.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
          result.putParcelable("analyticsContext", this.analyticsContext as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
          result.putSerializable("analyticsContext", this.analyticsContext as Serializable?)
        } else {
          throw UnsupportedOperationException(AnalyticsContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  public data class ActionSaved(
    public val priceDropListingId: String? = null,
    public val deepLinkPath: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_saved

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("priceDropListingId", this.priceDropListingId)
        result.putString("deepLinkPath", this.deepLinkPath)
        return result
      }
  }

  public data class ActionSellerInventory(
    public val searchFilterParcel: SearchFilterParcel,
    public val searchSource: SearchSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_seller_inventory

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // SearchFilterParcel is tried as Parcelable first, then as Serializable. If it is neither,
        // reading arguments throws UnsupportedOperationException naming the class.
        if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putParcelable("searchFilterParcel", this.searchFilterParcel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putSerializable("searchFilterParcel", this.searchFilterParcel as Serializable)
        } else {
          throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // SearchSource is a Parcelable type (see ListingSearch), so this always writes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
          result.putParcelable("searchSource", this.searchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
          result.putSerializable("searchSource", this.searchSource as Serializable)
        } else {
          throw UnsupportedOperationException(SearchSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  /**
   * The keys and branching match ActionSellerInventory and ActionGlobalSearchResults, so only
   * actionId tells these three apart.
   */
  public data class ActionSrp(
    public val searchFilterParcel: SearchFilterParcel,
    public val searchSource: SearchSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_srp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putParcelable("searchFilterParcel", this.searchFilterParcel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putSerializable("searchFilterParcel", this.searchFilterParcel as Serializable)
        } else {
          throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
          result.putParcelable("searchSource", this.searchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
          result.putSerializable("searchSource", this.searchSource as Serializable)
        } else {
          throw UnsupportedOperationException(SearchSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  public data class ActionThankYouPage(
    public val listingId: String,
    public val leadId: String,
    public val leadSource: LeadSource,
    public val verticalPosition: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_thank_you_page

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // listingId and leadId are non-null Kotlin Strings, so both keys always hold a non-null
        // value.
        result.putString("listingId", this.listingId)
        result.putString("leadId", this.leadId)
        if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putParcelable("leadSource", this.leadSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putSerializable("leadSource", this.leadSource as Serializable)
        } else {
          throw UnsupportedOperationException(LeadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // verticalPosition is non-null here, whereas LeadForm allows the same key to hold null.
        result.putString("verticalPosition", this.verticalPosition)
        return result
      }
  }

  public data class ActionToLeadForm(
    public val listingId: String,
    public val leadSource: LeadSource,
    public val verticalPosition: String,
    public val isaServerContext: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_lead_form

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        // Unlike the other LeadSource writers, this casts straight to Serializable with no
        // Parcelable check. A LeadSource that isn't Serializable makes the getter throw
        // ClassCastException rather than UnsupportedOperationException. One that is both
        // Parcelable and Serializable is stored through putSerializable.
        result.putSerializable("leadSource", this.leadSource as Serializable)
        result.putString("verticalPosition", this.verticalPosition)
        // A null isaServerContext, the default, still creates the key with a null value.
        result.putString("isaServerContext", this.isaServerContext)
        return result
      }
  }

  /**
   * The properties are named source and context, but the Bundle keys are "leadSource" and
   * "analyticsContext", the same keys ActionPhoneCall writes. Renaming a property here doesn't
   * rename its key.
   */
  public data class ActionToCall(
    public val phoneCall: PhoneCall,
    public val source: LeadSource,
    public val context: AnalyticsContext?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_call

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // No check is needed: PhoneCall is a Parcelable type, as shown by the uncast putParcelable
        // in ActionPhoneCall.
        result.putParcelable("phoneCall", this.phoneCall)
        // This is a direct cast with no Parcelable branch, so LeadSource must be Serializable or
        // this line throws ClassCastException.
        result.putSerializable("leadSource", this.source as Serializable)
        // A null context passes through the Parcelable? cast and is stored as a null entry. A
        // non-null AnalyticsContext that isn't Parcelable throws ClassCastException here.
        result.putParcelable("analyticsContext", this.context as Parcelable?)
        return result
      }
  }

  public data class ActionToMessageThread(
    public val threadId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_message_thread

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // threadId is non-null, so the key always holds a string. MessageThreadDetails writes the
        // same key under a different id.
        result.putString("threadId", this.threadId)
        return result
      }
  }

  public data class ActionGlobalSearchResults(
    public val searchFilterParcel: SearchFilterParcel,
    public val searchSource: SearchSource,
  ) : NavDirections {
    /**
     * This is the third class with the same argument logic as ActionSrp and ActionSellerInventory;
     * only this id differs.
     */
    public override val actionId: Int = R.id.action_global_search_results

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putParcelable("searchFilterParcel", this.searchFilterParcel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
          result.putSerializable("searchFilterParcel", this.searchFilterParcel as Serializable)
        } else {
          throw UnsupportedOperationException(SearchFilterParcel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
          result.putParcelable("searchSource", this.searchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
          result.putSerializable("searchSource", this.searchSource as Serializable)
        } else {
          throw UnsupportedOperationException(SearchSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  public data class ActionGlobalPhoneCall(
    public val phoneCall: PhoneCall,
    public val leadSource: LeadSource,
    public val analyticsContext: AnalyticsContext?,
  ) : NavDirections {
    /**
     * The keys and branch order match ActionPhoneCall exactly; only the id differs, so a change to
     * one copy has to be repeated in the other.
     */
    public override val actionId: Int = R.id.action_global_phone_call

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // As in ActionPhoneCall, this condition is always true, because the next line compiles
        // only when PhoneCall is Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PhoneCall::class.java)) {
          result.putParcelable("phoneCall", this.phoneCall)
        } else if (Serializable::class.java.isAssignableFrom(PhoneCall::class.java)) {
          result.putSerializable("phoneCall", this.phoneCall as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneCall::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putParcelable("leadSource", this.leadSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putSerializable("leadSource", this.leadSource as Serializable)
        } else {
          throw UnsupportedOperationException(LeadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null analyticsContext is stored as a null entry. The branch chosen depends only on the
        // AnalyticsContext class, never on whether the value is null.
        if (Parcelable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
          result.putParcelable("analyticsContext", this.analyticsContext as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
          result.putSerializable("analyticsContext", this.analyticsContext as Serializable?)
        } else {
          throw UnsupportedOperationException(AnalyticsContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  public data class LeadForm(
    public val listingId: String,
    public val leadSource: LeadSource,
    public val verticalPosition: String?,
    public val analyticsContext: AnalyticsContext?,
  ) : NavDirections {
    /**
     * The id is action_global_lead_form, while ActionToLeadForm uses action_to_lead_form, even
     * though both write "listingId", "leadSource" and "verticalPosition".
     */
    public override val actionId: Int = R.id.action_global_lead_form

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        // Here leadSource goes through the Parcelable-then-Serializable check, unlike
        // ActionToLeadForm, so the same LeadSource can be stored by different Bundle methods
        // depending on which factory built the directions.
        if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putParcelable("leadSource", this.leadSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
          result.putSerializable("leadSource", this.leadSource as Serializable)
        } else {
          throw UnsupportedOperationException(LeadSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // verticalPosition is nullable here, so this key can hold null, whereas ActionToLeadForm,
        // ActionContactSeller and ActionThankYouPage always write a non-null string.
        result.putString("verticalPosition", this.verticalPosition)
        if (Parcelable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
          result.putParcelable("analyticsContext", this.analyticsContext as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
          result.putSerializable("analyticsContext", this.analyticsContext as Serializable?)
        } else {
          throw UnsupportedOperationException(AnalyticsContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  public data class MessageThreadDetails(
    public val threadId: String,
  ) : NavDirections {
    /**
     * This uses the same "threadId" key as ActionToMessageThread, but under the global
     * message-thread-details id.
     */
    public override val actionId: Int = R.id.action_global_message_thread_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("threadId", this.threadId)
        return result
      }
  }
}
