/*
 * Builds the AndroidX Navigation directions for a set of actions, each pairing an action id from
 * R.id with a Bundle of that action's arguments. Callers go through the ActionFactory companion,
 * whose functions wrap their parameters in one of the nested data classes or, for actions without
 * arguments, in an ActionOnlyNavDirections. Each data class keeps its constructor values and
 * builds a new Bundle only when arguments is read. Strings go in with putString, and other objects
 * go in with putParcelable or putSerializable, picked by which interface their class implements.
 * Instances share no state.
 */
package com.torsavex.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall
import java.io.Serializable

/**
 * Acts only as a namespace and as the holder of the factory companion; the nested data classes
 * implement NavDirections directly and do not extend this sealed class.
 */
sealed class MainNavDirections {
    /**
     * Because this is a data class, two directions built from the same userVehicleId compare equal
     * and have the same hash code.
     */
    data class ActionCarDetailsStep1(
        val userVehicleId: String?
    ) : NavDirections {
        /**
         * The id is fixed per class, so every instance of this type names the same action and
         * differs only in its arguments.
         */
        override val actionId: Int = R.id.action_carDetailsStep1

        /**
         * The getter runs on every read and returns a new Bundle each time, so changing a returned
         * Bundle never changes this object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null userVehicleId is still written, so the key is present with a null value.
                result.putString("userVehicleId", this.userVehicleId)
                return result
            }
    }

    /**
     * Requires a non-null listing id, lead source and vertical position, so the resulting Bundle
     * always carries all three keys with values.
     */
    data class ActionContactSeller(
        val listingId: String,
        val leadSource: LeadSource,
        val verticalPosition: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_contactSeller

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listingId", this.listingId)
                // The check is made on the declared class, not on the runtime object, so every
                // call takes the same branch. Parcelable wins if LeadSource implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java)) {
                    result.putParcelable("leadSource", this.leadSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LeadSource::class.java)) {
                    // Kotlin and Java enums pass this branch, because every enum implements
                    // Serializable.
                    result.putSerializable("leadSource", this.leadSource as Serializable)
                } else {
                    // This throws from the arguments getter when the directions are used, not when
                    // they are built, so construction succeeds even for a type that cannot be
                    // stored.
                    throw UnsupportedOperationException(LeadSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Written after leadSource, but keys are independent, so the order of puts does
                // not change the Bundle's contents.
                result.putString("verticalPosition", this.verticalPosition)
                return result
            }
    }

    /**
     * All three values may be null. Each one is still written under its key, so a reader sees the
     * key present with a null value rather than missing.
     */
    data class ActionListingDetails(
        val listingId: String?,
        val listingPosition: String?,
        val searchZipCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_listingDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listingId", this.listingId)
                result.putString("listingPosition", this.listingPosition)
                result.putString("searchZipCode", this.searchZipCode)
                return result
            }
    }

    /**
     * Only analyticsContext is nullable here; phoneCall and leadSource must be supplied.
     */
    data class ActionPhoneCall(
        val phoneCall: PhoneCall,
        val leadSource: LeadSource,
        val analyticsContext: AnalyticsContext?
    ) : NavDirections {
        override val actionId: Int = R.id.action_phoneCall

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each object argument gets its own Parcelable, then Serializable, test, so
                // phoneCall and leadSource can use different storage methods within the same
                // Bundle.
                if (Parcelable::class.java.isAssignableFrom(PhoneCall::class.java)) {
                    result.putParcelable("phoneCall", this.phoneCall as Parcelable)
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
                // The type test uses the class, not the value, so it still works when
                // analyticsContext is null.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
                    // The cast is to a nullable type, so a null analyticsContext passes the cast
                    // and is stored as a null value under its key instead of failing with a cast
                    // exception.
                    result.putParcelable("analyticsContext", this.analyticsContext as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AnalyticsContext::class.java)) {
                    result.putSerializable("analyticsContext", this.analyticsContext as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(AnalyticsContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the same two arguments as ActionSrp and ActionGlobalSearchResults but names a
     * different action id, so the three compare unequal even with identical filters.
     */
    data class ActionSellerInventory(
        val searchFilterParcel: SearchFilterParcel,
        val searchSource: SearchSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_sellerInventory

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If SearchFilterParcel is Parcelable, the filter is stored as a Parcelable.
                // Otherwise, if it is Serializable, it is stored as Serializable, and if it is
                // neither, the getter throws.
                if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    result.putParcelable("searchFilterParcel", this.searchFilterParcel as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    result.putSerializable("searchFilterParcel", this.searchFilterParcel as
                            Serializable)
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

    /**
     * For example, ActionSrp(filter, source).arguments yields a Bundle with exactly two keys,
     * searchFilterParcel and searchSource, under action id R.id.action_srp.
     */
    data class ActionSrp(
        val searchFilterParcel: SearchFilterParcel,
        val searchSource: SearchSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_srp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    result.putParcelable("searchFilterParcel", this.searchFilterParcel as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    result.putSerializable("searchFilterParcel", this.searchFilterParcel as
                            Serializable)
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

    /**
     * For example, ActionThankYouPage("L1", "D7", source, "3") produces listingId "L1", leadId
     * "D7", the stored leadSource and verticalPosition "3", which is four keys in all.
     */
    data class ActionThankYouPage(
        val listingId: String,
        val leadId: String,
        val leadSource: LeadSource,
        val verticalPosition: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_thankYouPage

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listingId", this.listingId)
                result.putString("leadId", this.leadId)
                // This uses the same Parcelable-then-Serializable choice as ActionContactSeller,
                // so a leadSource is stored the same way on both actions.
                if (Parcelable::class.java.isAssignableFrom(LeadSource::class.java)) {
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

    /**
     * Holds a single required string, so its Bundle can never need the Parcelable or Serializable
     * checks and cannot throw.
     */
    data class ActionToMessageThreadDetail(
        val threadId: String
    ) : NavDirections {
        /**
         * Unlike the other ids, this one has no underscores, so it must match that exact resource
         * name.
         */
        override val actionId: Int = R.id.actionToMessageThreadDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("threadId", this.threadId)
                return result
            }
    }

    /**
     * Takes the same inputs as srp and sellerInventory; only the action id sets it apart.
     */
    data class ActionGlobalSearchResults(
        val searchFilterParcel: SearchFilterParcel,
        val searchSource: SearchSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_search_results

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    result.putParcelable("searchFilterParcel", this.searchFilterParcel as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchFilterParcel::class.java)) {
                    result.putSerializable("searchFilterParcel", this.searchFilterParcel as
                            Serializable)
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

    /**
     * Named companion, so callers can write either MainNavDirections.srp(...) or
     * MainNavDirections.ActionFactory.srp(...).
     */
    companion object ActionFactory {
        /**
         * Every factory function returns the NavDirections interface, not the concrete data class,
         * so callers see only actionId and arguments.
         */
        fun carDetailsStep1(userVehicleId: String?): NavDirections =
                ActionCarDetailsStep1(userVehicleId)

        /**
         * Arguments are passed through unchanged; no validation happens here or in the
         * constructor.
         */
        fun contactSeller(
            listingId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = ActionContactSeller(listingId,leadSource,verticalPosition)

        /**
         * ActionOnlyNavDirections carries the action id with an empty argument Bundle, so no
         * values pass through this action.
         */
        fun actionAfterContactSeller(): NavDirections =
                ActionOnlyNavDirections(R.id.action_afterContactSeller)

        /**
         * Each parameter has a default. listingPosition defaults to the four-character text "null"
         * rather than a null reference, so listingDetails() stores that text under listingPosition
         * while listingId and searchZipCode hold null.
         */
        fun listingDetails(
            listingId: String? = null,
            listingPosition: String? = "null",
            searchZipCode: String? = null
        ): NavDirections = ActionListingDetails(listingId,listingPosition,searchZipCode)


        /**
         * analyticsContext has no default, so callers must pass it explicitly, even as null.
         */
        fun phoneCall(
            phoneCall: PhoneCall,
            leadSource: LeadSource,
            analyticsContext: AnalyticsContext?
        ): NavDirections = ActionPhoneCall(phoneCall,leadSource,analyticsContext)

        /**
         * Like the other argument-free actions, this builds a new ActionOnlyNavDirections on each
         * call. Instances with the same id compare equal.
         */
        fun actionAfterPhoneCall(): NavDirections =
                ActionOnlyNavDirections(R.id.action_afterPhoneCall)

        /**
         * This and the next two functions take identical parameters, so choosing among them only
         * chooses the action id.
         */
        fun sellerInventory(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): NavDirections = ActionSellerInventory(searchFilterParcel,searchSource)

        /**
         * This wraps its inputs in ActionSrp, whose arguments getter may throw if either type
         * implements neither Parcelable nor Serializable.
         */
        fun srp(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): NavDirections = ActionSrp(searchFilterParcel,searchSource)

        /**
         * This returns ActionGlobalSearchResults, keyed by R.id.action_global_search_results.
         */
        fun actionGlobalSearchResults(
            searchFilterParcel: SearchFilterParcel,
            searchSource: SearchSource
        ): NavDirections = ActionGlobalSearchResults(searchFilterParcel,searchSource)

        /**
         * Parameter order is listing id, lead id, lead source and then vertical position, so
         * swapping the two string ids would compile but store each under the other's key.
         */
        fun thankYouPage(
            listingId: String,
            leadId: String,
            leadSource: LeadSource,
            verticalPosition: String
        ): NavDirections = ActionThankYouPage(listingId,leadId,leadSource,verticalPosition)

        /**
         * This passes no arguments; any values from the thank-you step must travel some other way.
         */
        fun actionAfterThankYouPage(): NavDirections =
                ActionOnlyNavDirections(R.id.action_afterThankYouPage)

        /**
         * This wraps a non-null threadId, which ends up as the only key in the Bundle.
         */
        fun messageThreadDetail(threadId: String): NavDirections =
                ActionToMessageThreadDetail(threadId)

        /** Leaves the first-run screens for home, dropping them from the back stack. */
        fun popupToMain(): NavDirections =
                ActionOnlyNavDirections(R.id.action_popup_to_main)
    }
}
