/*
 * Binds the listing_details_vin_fragment layout, whose root must be a LinearLayout, to a
 * dealer-URL TextView and a separator View. Both inflate methods end in bind, which checks these
 * two ids in order and either builds the object or throws naming the first id it could not find.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class ListingDetailsVinFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsDealerUrl;

  @NonNull
  public final View sellerNotesAndWebsiteSeparator;

  /**
   * Private, so only bind creates instances, and only after both views are found.
   */
  private ListingDetailsVinFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsDealerUrl, @NonNull View sellerNotesAndWebsiteSeparator) {
    this.rootView = rootView;
    this.detailsDealerUrl = detailsDealerUrl;
    this.sellerNotesAndWebsiteSeparator = sellerNotesAndWebsiteSeparator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsVinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsVinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.listing_details_vin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsVinFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // Checked first, so when both views are absent the message names details_dealer_url.
      id = R.id.details_dealer_url;
      TextView detailsDealerUrl = ViewBindings.findChildViewById(rootView, id);
      if (detailsDealerUrl == null) {
        break missingId;
      }

      id = R.id.seller_notes_and_website_separator;
      // Requested as plain View, so any view class under this id is accepted.
      View sellerNotesAndWebsiteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sellerNotesAndWebsiteSeparator == null) {
        break missingId;
      }

      // The cast to LinearLayout is attempted only after both lookups succeed; a root of another
      // class then raises ClassCastException.
      return new ListingDetailsVinFragmentBinding((LinearLayout) rootView, detailsDealerUrl,
          sellerNotesAndWebsiteSeparator);
    }
    // id still holds the lookup that returned null, because each break leaves the block right
    // after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
