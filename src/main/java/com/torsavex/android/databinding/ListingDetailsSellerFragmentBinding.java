/*
 * Keeps typed references to the views of the listing_details_seller_fragment layout: text views,
 * nested linear layouts, a rating bar, a fragment container and a button. inflate creates the
 * layout and passes its root to bind. bind resolves 17 children by ID in a fixed order, uses the
 * root itself for dealerContainer, and returns the holder only when all of them are found. The
 * references are final, so each inflated hierarchy needs its own bind call.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsSellerFragmentBinding {
  /**
   * The inflated root. The same object is exposed again as dealerContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerAddress;

  /**
   * Not looked up by ID. bind assigns the root to it, so it is always the object getRoot returns.
   */
  @NonNull
  public final LinearLayout dealerContainer;

  @NonNull
  public final TextView dealerDetails;

  @NonNull
  public final LinearLayout dealerInfoContainer;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView dealerPhone;

  @NonNull
  public final LinearLayout dealerReviewContainer;

  @NonNull
  public final TextView dealerReviewCount;

  @NonNull
  public final TextView dealerReviewRating;

  @NonNull
  public final RatingBar dealerReviewRatingBar;

  @NonNull
  public final TextView dealerTodayTimeOpen;

  @NonNull
  public final TextView dealerWebsite;

  @NonNull
  public final LinearLayout dealerWebsiteProfileContainer;

  @NonNull
  public final TextView header;

  /**
   * A nested LinearLayout resolved by the layout ID, separate from the root.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Holds only the container view. bind neither adds a fragment to it nor checks for one.
   */
  @NonNull
  public final FragmentContainerView vdpDealerMap;

  /**
   * viewAllInventory is a LinearLayout and viewAllInventoryBtn a Button, each with its own ID, and
   * both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout viewAllInventory;

  @NonNull
  public final Button viewAllInventoryBtn;

  /**
   * Called only from bind after all lookups succeed, so every argument is non-null. rootView and
   * dealerContainer receive the same object.
   */
  private ListingDetailsSellerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerAddress, @NonNull LinearLayout dealerContainer,
      @NonNull TextView dealerDetails, @NonNull LinearLayout dealerInfoContainer,
      @NonNull TextView dealerName, @NonNull TextView dealerPhone,
      @NonNull LinearLayout dealerReviewContainer, @NonNull TextView dealerReviewCount,
      @NonNull TextView dealerReviewRating, @NonNull RatingBar dealerReviewRatingBar,
      @NonNull TextView dealerTodayTimeOpen, @NonNull TextView dealerWebsite,
      @NonNull LinearLayout dealerWebsiteProfileContainer, @NonNull TextView header,
      @NonNull LinearLayout layout, @NonNull FragmentContainerView vdpDealerMap,
      @NonNull LinearLayout viewAllInventory, @NonNull Button viewAllInventoryBtn) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerContainer = dealerContainer;
    this.dealerDetails = dealerDetails;
    this.dealerInfoContainer = dealerInfoContainer;
    this.dealerName = dealerName;
    this.dealerPhone = dealerPhone;
    this.dealerReviewContainer = dealerReviewContainer;
    this.dealerReviewCount = dealerReviewCount;
    this.dealerReviewRating = dealerReviewRating;
    this.dealerReviewRatingBar = dealerReviewRatingBar;
    this.dealerTodayTimeOpen = dealerTodayTimeOpen;
    this.dealerWebsite = dealerWebsite;
    this.dealerWebsiteProfileContainer = dealerWebsiteProfileContainer;
    this.header = header;
    this.layout = layout;
    this.vdpDealerMap = vdpDealerMap;
    this.viewAllInventory = viewAllInventory;
    this.viewAllInventoryBtn = viewAllInventoryBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, widened to View.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ListingDetailsSellerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsSellerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment waits for the addView call below so
    // that the root is added at most once.
    View root = inflater.inflate(R.layout.listing_details_seller_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsSellerFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.dealer_address;
      TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      // The root becomes dealerContainer. A root that is not a LinearLayout throws
      // ClassCastException here, but only after dealer_address has passed its check.
      LinearLayout dealerContainer = (LinearLayout) rootView;

      id = R.id.dealer_details;
      TextView dealerDetails = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetails == null) {
        break missingId;
      }

      id = R.id.dealer_info_container;
      LinearLayout dealerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerInfoContainer == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_phone;
      TextView dealerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dealerPhone == null) {
        break missingId;
      }

      id = R.id.dealer_review_container;
      LinearLayout dealerReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerReviewContainer == null) {
        break missingId;
      }

      id = R.id.dealer_review_count;
      TextView dealerReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (dealerReviewCount == null) {
        break missingId;
      }

      id = R.id.dealer_review_rating;
      TextView dealerReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (dealerReviewRating == null) {
        break missingId;
      }

      id = R.id.dealer_review_rating_bar;
      RatingBar dealerReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dealerReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.dealer_today_time_open;
      TextView dealerTodayTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (dealerTodayTimeOpen == null) {
        break missingId;
      }

      id = R.id.dealer_website;
      TextView dealerWebsite = ViewBindings.findChildViewById(rootView, id);
      if (dealerWebsite == null) {
        break missingId;
      }

      id = R.id.dealer_website_profile_container;
      LinearLayout dealerWebsiteProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerWebsiteProfileContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.vdp_dealer_map;
      // Matched by ID like any other view. The type it is assigned to means a view under
      // vdp_dealer_map that is not a FragmentContainerView fails with ClassCastException.
      FragmentContainerView vdpDealerMap = ViewBindings.findChildViewById(rootView, id);
      if (vdpDealerMap == null) {
        break missingId;
      }

      id = R.id.view_all_inventory;
      LinearLayout viewAllInventory = ViewBindings.findChildViewById(rootView, id);
      if (viewAllInventory == null) {
        break missingId;
      }

      id = R.id.view_all_inventory_btn;
      // Last lookup. Reaching the constructor below means all 17 ID lookups succeeded.
      Button viewAllInventoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllInventoryBtn == null) {
        break missingId;
      }

      return new ListingDetailsSellerFragmentBinding((LinearLayout) rootView, dealerAddress,
          dealerContainer, dealerDetails, dealerInfoContainer, dealerName, dealerPhone,
          dealerReviewContainer, dealerReviewCount, dealerReviewRating, dealerReviewRatingBar,
          dealerTodayTimeOpen, dealerWebsite, dealerWebsiteProfileContainer, header, layout,
          vdpDealerMap, viewAllInventory, viewAllInventoryBtn);
    }
    // If dealer_address is absent, bind stops at the first check and never reaches the root cast.
    // The missing-view NullPointerException is then thrown even if the root is also of the wrong
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
