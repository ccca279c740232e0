/*
 * Builds the navigation directions available from the more screen, as static-style factories on a
 * class that cannot be instantiated. Most factories forward their arguments unchanged to the
 * matching global action in MainGraphDirections. The four actions that start from the more screen
 * itself instead wrap a resource action id in ActionOnlyNavDirections.
 */
package com.torsavex.android.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

class MoreFragmentDirections private constructor() {
    companion object {
        fun actionCalculator(toAffordabilityTab: Boolean = false) = MainGraphDirections.actionCalculator(toAffordabilityTab)

        fun actionCarDetailsStep1(userVehicleId: String?) = MainGraphDirections.actionCarDetailsStep1(userVehicleId)

        fun actionContactSeller(listingId: String, leadSource: LeadSource, verticalPosition: String) = MainGraphDirections.actionContactSeller(listingId, leadSource, verticalPosition)

        fun actionHome() = MainGraphDirections.actionHome()

        /**
         * The listingPosition default is the four-character string "null", not a null reference,
         * so actionListingDetails() with no arguments passes that text, while listingId and
         * searchZipCode stay null.
         */
        fun actionListingDetails(listingId: String? = null, listingPosition: String? = "null", searchZipCode: String? = null) = MainGraphDirections.actionListingDetails(listingId, listingPosition, searchZipCode)

        fun actionMore() = MainGraphDirections.actionMore()

        /**
         * ActionOnlyNavDirections carries only the action id; its arguments bundle is empty, so
         * the developer settings destination receives no arguments. The same holds for the three
         * actions below.
         */
        fun actionMoreToDevSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_more_to_dev_settings)

        fun actionMoreToMessageCenter(): NavDirections = ActionOnlyNavDirections(R.id.action_more_to_message_center)

        fun actionMoreToPrivacyAndTerms(): NavDirections = ActionOnlyNavDirections(R.id.action_more_to_privacy_and_terms)

        fun actionMoreToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_more_to_settings)

        /** Saved searches are the second tab of the saved screen, which opens on it for this path. */
        fun actionToSavedSearches() = MainGraphDirections.actionSaved(deepLinkPath = "saved-searches")

        /** The help screen is not in this program: the graph holds no destination for this action. */
        fun actionToHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_help)

        /**
         * The analytics context may be null, and it is forwarded as given.
         */
        fun actionPhoneCall(phoneCall: PhoneCall, leadSource: LeadSource, analyticsContext: AnalyticsContext?) = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

        /**
         * Both arguments default to null. actionToSavedSearches above calls the same global
         * action, setting only deepLinkPath.
         */
        fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null) = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

        fun actionSellLookup() = MainGraphDirections.actionSellLookup()

        fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource) = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

        /**
         * It takes the same two arguments as actionSellerInventory but forwards them to the search
         * results action.
         */
        fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource) = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

        fun actionThankYouPage(listingId: String, leadId: String, leadSource: LeadSource, verticalPosition: String) = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource, verticalPosition)
    }
}
