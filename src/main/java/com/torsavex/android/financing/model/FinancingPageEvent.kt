/*
 * User actions raised from the financing page, one subclass per action, each carrying the ids,
 * phone call or analytics action its handler needs.
 */
package com.torsavex.android.financing.model

import com.torsavex.android.analytics.model.action.Action
import com.torsavex.android.permissions.model.PhoneCall

sealed class FinancingPageEvent {
    data class Track(var action: Action) : FinancingPageEvent()
    data object GoBack: FinancingPageEvent()
    data class CallDealer(val phoneCall: PhoneCall) : FinancingPageEvent()
    data class ViewCarDetails(val listingId: String): FinancingPageEvent()
    data class ViewDealerSummary(val financingApplicationId: String): FinancingPageEvent()
    /**
     * The state is nullable, so handlers must accept null.
     */
    data class ViewBadgeState(val state: String?) : FinancingPageEvent()
    data object DismissBadgeStateDialog : FinancingPageEvent()
}
