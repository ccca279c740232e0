/*
 * Supplies the navigation actions that the message center screen can start. Only the move to a
 * message thread's detail is defined here, as a data class that puts the thread id into a Bundle
 * under its own action id. Every other factory in the companion hands its arguments unchanged to
 * MainGraphDirections, so those destinations are graph-wide actions that can also be reached from
 * here. Callers go through the companion functions, since the class itself cannot be created.
 */
package com.torsavex.android.messagecenter.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.permissions.model.PhoneCall

/**
 * The private constructor leaves this class as a namespace for the nested action and the companion
 * factories.
 */
class MessageCenterFragmentDirections private constructor() {
  data class ActionMoreToMessageThreadDetail(
    val threadId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_more_to_message_thread_detail

    /**
     * A new Bundle is built on each access; the key "threadId" must match the argument name the
     * destination reads, or the detail screen gets no id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, ActionMoreToMessageThreadDetail("t1").arguments gives a Bundle holding
        // threadId = "t1".
        result.putString("threadId", this.threadId)
        return result
      }
  }

  /**
   * Each factory except actionMoreToMessageThreadDetail passes its arguments to
   * MainGraphDirections in the same order, so the defaults declared here apply when a caller
   * leaves them out.
   */
  companion object {
    fun actionCalculator(toAffordabilityTab: Boolean = false): NavDirections =
        MainGraphDirections.actionCalculator(toAffordabilityTab)

    fun actionCarDetailsStep1(userVehicleId: String?): NavDirections =
        MainGraphDirections.actionCarDetailsStep1(userVehicleId)

    fun actionContactSeller(
      listingId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionContactSeller(listingId, leadSource,
        verticalPosition)

    fun actionHome(): NavDirections = MainGraphDirections.actionHome()

    /**
     * listingPosition defaults to the literal string "null", while listingId and searchZipCode
     * default to a null value.
     */
    fun actionListingDetails(
      listingId: String? = null,
      listingPosition: String? = "null",
      searchZipCode: String? = null,
    ): NavDirections = MainGraphDirections.actionListingDetails(listingId, listingPosition,
        searchZipCode)

    fun actionMore(): NavDirections = MainGraphDirections.actionMore()

    /**
     * This is the only factory that returns the locally defined action instead of a graph-wide
     * one.
     */
    fun actionMoreToMessageThreadDetail(threadId: String): NavDirections =
        MessageCenterFragmentDirections.ActionMoreToMessageThreadDetail(threadId)

    fun actionPhoneCall(
      phoneCall: PhoneCall,
      leadSource: LeadSource,
      analyticsContext: AnalyticsContext?,
    ): NavDirections = MainGraphDirections.actionPhoneCall(phoneCall, leadSource, analyticsContext)

    fun actionSaved(priceDropListingId: String? = null, deepLinkPath: String? = null): NavDirections
        = MainGraphDirections.actionSaved(priceDropListingId, deepLinkPath)

    fun actionSellLookup(): NavDirections = MainGraphDirections.actionSellLookup()

    fun actionSellerInventory(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource):
        NavDirections = MainGraphDirections.actionSellerInventory(searchFilterParcel, searchSource)

    fun actionSrp(searchFilterParcel: SearchFilterParcel, searchSource: SearchSource): NavDirections
        = MainGraphDirections.actionSrp(searchFilterParcel, searchSource)

    fun actionThankYouPage(
      listingId: String,
      leadId: String,
      leadSource: LeadSource,
      verticalPosition: String,
    ): NavDirections = MainGraphDirections.actionThankYouPage(listingId, leadId, leadSource,
        verticalPosition)
  }
}
