/*
 * Binds the listing_details_special_offers_fragment layout, whose root must be a LinearLayout, to
 * typed fields for its header, its "view more" text and an inner LinearLayout container. Both
 * inflate methods end in bind, which checks three ids in turn and either builds the object or
 * throws with the name of the first id that is missing.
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

public final class ListingDetailsSpecialOffersFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found below the root, so a caller can add views into it without casting.
   */
  @NonNull
  public final LinearLayout offersContainer;

  @NonNull
  public final TextView offersViewMore;

  @NonNull
  public final TextView specialOffersHeader;

  private ListingDetailsSpecialOffersFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offersContainer, @NonNull TextView offersViewMore,
      @NonNull TextView specialOffersHeader) {
    this.rootView = rootView;
    this.offersContainer = offersContainer;
    this.offersViewMore = offersViewMore;
    this.specialOffersHeader = specialOffersHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsSpecialOffersFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsSpecialOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated layout and not parent;
    // attaching happens below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.listing_details_special_offers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsSpecialOffersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing all three views reports offers_container.
      id = R.id.offers_container;
      LinearLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offers_view_more;
      TextView offersViewMore = ViewBindings.findChildViewById(rootView, id);
      if (offersViewMore == null) {
        break missingId;
      }

      id = R.id.special_offers_header;
      TextView specialOffersHeader = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersHeader == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a LinearLayout, and it runs only after all three
      // lookups have found their views.
      return new ListingDetailsSpecialOffersFragmentBinding((LinearLayout) rootView,
          offersContainer, offersViewMore, specialOffersHeader);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
