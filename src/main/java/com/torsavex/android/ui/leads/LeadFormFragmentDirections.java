/*
 * Exposes the navigation actions available from the lead form by forwarding each call, with its
 * arguments unchanged, to the matching factory in MainGraphDirections, so it defines no action of
 * its own.
 */
package com.torsavex.android.ui.leads;

import com.torsavex.android.MainGraphDirections;
import com.torsavex.android.analytics.eventstream.EventStreamEvent;
import com.torsavex.android.data.SearchFilterParcel;
import com.torsavex.android.permissions.phone.PhoneCall;

@SuppressWarnings("unused")
public class LeadFormFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static factories.
   */
  private LeadFormFragmentDirections() {
  }

  public static MainGraphDirections.ActionContactSeller actionContactSeller() {
    return MainGraphDirections.actionContactSeller();
  }

  public static MainGraphDirections.ActionListingDetails actionListingDetails() {
    return MainGraphDirections.actionListingDetails();
  }

  /**
   * phoneCall is handed on exactly as received, with no check made here.
   */
  public static MainGraphDirections.ActionPhoneCall actionPhoneCall(PhoneCall phoneCall) {
    return MainGraphDirections.actionPhoneCall(phoneCall);
  }

  public static MainGraphDirections.ActionSrp actionSrp(SearchFilterParcel searchFilterParcel,
      EventStreamEvent.Search searchEvent) {
    return MainGraphDirections.actionSrp(searchFilterParcel, searchEvent);
  }

  public static MainGraphDirections.ActionThankYouPage actionThankYouPage() {
    return MainGraphDirections.actionThankYouPage();
  }
}
