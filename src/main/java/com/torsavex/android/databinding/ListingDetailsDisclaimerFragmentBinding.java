/*
 * Binds a LinearLayout holding two disclaimer TextViews. inflate builds the views and calls bind,
 * which finds both children by ID and returns the binding, or throws NullPointerException naming
 * the first absent one.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsDisclaimerFragmentBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so another root class
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vdpCarsDisclaimer;

  @NonNull
  public final TextView vdpDealerDisclaimer;

  private ListingDetailsDisclaimerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vdpCarsDisclaimer, @NonNull TextView vdpDealerDisclaimer) {
    this.rootView = rootView;
    this.vdpCarsDisclaimer = vdpCarsDisclaimer;
    this.vdpDealerDisclaimer = vdpDealerDisclaimer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsDisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsDisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root for bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.listing_details_disclaimer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsDisclaimerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if vdp_cars_disclaimer is found but vdp_dealer_disclaimer
    // is absent, the break leaves id holding R.id.vdp_dealer_disclaimer.
    missingId: {
      id = R.id.vdp_cars_disclaimer;
      TextView vdpCarsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (vdpCarsDisclaimer == null) {
        break missingId;
      }

      id = R.id.vdp_dealer_disclaimer;
      TextView vdpDealerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (vdpDealerDisclaimer == null) {
        break missingId;
      }

      return new ListingDetailsDisclaimerFragmentBinding((LinearLayout) rootView, vdpCarsDisclaimer,
          vdpDealerDisclaimer);
    }
    // Reached only through a break; the resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
