/*
 * Binds the captive_srp_header layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the five required child views by ID. bind then either returns a
 * binding holding all of them or throws, naming the first ID it could not find. The root itself
 * must be a LinearLayout and is exposed through getRoot. Fields are final and set once in the
 * private constructor, so a binding always refers to a single inflated tree.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CaptiveSrpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerReviewCount;

  @NonNull
  public final TextView dealerSrpDealerName;

  @NonNull
  public final RatingBar dealerSrpRating;

  @NonNull
  public final LinearLayout dealerSrpRatingContainer;

  @NonNull
  public final TextView dealerSrpSellerPhone;

  private CaptiveSrpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerReviewCount, @NonNull TextView dealerSrpDealerName,
      @NonNull RatingBar dealerSrpRating, @NonNull LinearLayout dealerSrpRatingContainer,
      @NonNull TextView dealerSrpSellerPhone) {
    this.rootView = rootView;
    this.dealerReviewCount = dealerReviewCount;
    this.dealerSrpDealerName = dealerSrpDealerName;
    this.dealerSrpRating = dealerSrpRating;
    this.dealerSrpRatingContainer = dealerSrpRatingContainer;
    this.dealerSrpSellerPhone = dealerSrpSellerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptiveSrpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptiveSrpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment is
    // done by hand below, so the root that bind receives is the same one that gets added. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.captive_srp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptiveSrpHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order. If both the rating and the phone view were absent, the error
    // names dealer_srp_rating because it is checked first.
    missingId: {
      id = R.id.dealer_review_count;
      TextView dealerReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (dealerReviewCount == null) {
        break missingId;
      }

      id = R.id.dealer_srp_dealer_name;
      TextView dealerSrpDealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerSrpDealerName == null) {
        break missingId;
      }

      id = R.id.dealer_srp_rating;
      RatingBar dealerSrpRating = ViewBindings.findChildViewById(rootView, id);
      if (dealerSrpRating == null) {
        break missingId;
      }

      id = R.id.dealer_srp_rating_container;
      LinearLayout dealerSrpRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerSrpRatingContainer == null) {
        break missingId;
      }

      id = R.id.dealer_srp_seller_phone;
      TextView dealerSrpSellerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dealerSrpSellerPhone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout, rather
      // than with the missing-ID error.
      return new CaptiveSrpHeaderBinding((LinearLayout) rootView, dealerReviewCount,
          dealerSrpDealerName, dealerSrpRating, dealerSrpRatingContainer, dealerSrpSellerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
