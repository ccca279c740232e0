/*
 * Wraps one inflated seller header layout and holds direct references to its fourteen child views,
 * so callers can reach them without searching the view tree again. Both inflate overloads turn the
 * layout resource into a view and pass it to bind. bind looks up every required child by id in a
 * fixed order and then either builds the binding or throws, naming the first id it could not find.
 * All references are final and set once in the private constructor, so a binding instance always
 * describes the same view tree.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SellerInventoryFragmentSiHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is kept private and exposed only through getRoot, while the
   * child references are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sellerAllHoursContainer;

  @NonNull
  public final TextView sellerDetailsAddress;

  @NonNull
  public final TextView sellerDetailsAllHoursDays;

  @NonNull
  public final TextView sellerDetailsAllHoursTimes;

  @NonNull
  public final TextView sellerDetailsName;

  @NonNull
  public final TextView sellerDetailsPhone;

  @NonNull
  public final LinearLayout sellerDetailsReviewContainer;

  @NonNull
  public final TextView sellerDetailsReviewCount;

  @NonNull
  public final TextView sellerDetailsReviewRating;

  @NonNull
  public final RatingBar sellerDetailsReviewRatingBar;

  @NonNull
  public final TextView sellerDetailsShowLess;

  @NonNull
  public final TextView sellerDetailsShowMore;

  @NonNull
  public final TextView sellerDetailsTodayTimeOpen;

  @NonNull
  public final TextView sellerDetailsWebsite;

  /**
   * Private so that instances come only from bind, which has already checked every child argument
   * for null before calling it.
   */
  private SellerInventoryFragmentSiHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sellerAllHoursContainer, @NonNull TextView sellerDetailsAddress,
      @NonNull TextView sellerDetailsAllHoursDays, @NonNull TextView sellerDetailsAllHoursTimes,
      @NonNull TextView sellerDetailsName, @NonNull TextView sellerDetailsPhone,
      @NonNull LinearLayout sellerDetailsReviewContainer, @NonNull TextView sellerDetailsReviewCount,
      @NonNull TextView sellerDetailsReviewRating,
      @NonNull RatingBar sellerDetailsReviewRatingBar, @NonNull TextView sellerDetailsShowLess,
      @NonNull TextView sellerDetailsShowMore, @NonNull TextView sellerDetailsTodayTimeOpen,
      @NonNull TextView sellerDetailsWebsite) {
    this.rootView = rootView;
    this.sellerAllHoursContainer = sellerAllHoursContainer;
    this.sellerDetailsAddress = sellerDetailsAddress;
    this.sellerDetailsAllHoursDays = sellerDetailsAllHoursDays;
    this.sellerDetailsAllHoursTimes = sellerDetailsAllHoursTimes;
    this.sellerDetailsName = sellerDetailsName;
    this.sellerDetailsPhone = sellerDetailsPhone;
    this.sellerDetailsReviewContainer = sellerDetailsReviewContainer;
    this.sellerDetailsReviewCount = sellerDetailsReviewCount;
    this.sellerDetailsReviewRating = sellerDetailsReviewRating;
    this.sellerDetailsReviewRatingBar = sellerDetailsReviewRatingBar;
    this.sellerDetailsShowLess = sellerDetailsShowLess;
    this.sellerDetailsShowMore = sellerDetailsShowMore;
    this.sellerDetailsTodayTimeOpen = sellerDetailsTodayTimeOpen;
    this.sellerDetailsWebsite = sellerDetailsWebsite;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view callers add to their
   * container or return as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a parent itself.
   */
  @NonNull
  public static SellerInventoryFragmentSiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerInventoryFragmentSiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater use the parent to build the root's
    // layout parameters without attaching it. Attachment happens separately below, so bind always
    // receives the layout's own root; inflating with attachToRoot true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.seller_inventory_fragment_si_header, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and constructs the binding only if all fourteen
   * are found; rootView must be the LinearLayout root of this layout, since it is cast to that
   * type at the end.
   */
  @NonNull
  public static SellerInventoryFragmentSiHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, which skips the
    // return below and reaches the error path. For example, if the phone view is absent, the first
    // five lookups succeed, the sixth sets id to R.id.seller_details_phone and breaks, and the
    // message names that id.
    missingId: {
      id = R.id.seller_all_hours_container;
      LinearLayout sellerAllHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerAllHoursContainer == null) {
        break missingId;
      }

      id = R.id.seller_details_address;
      TextView sellerDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsAddress == null) {
        break missingId;
      }

      id = R.id.seller_details_all_hours_days;
      TextView sellerDetailsAllHoursDays = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsAllHoursDays == null) {
        break missingId;
      }

      id = R.id.seller_details_all_hours_times;
      TextView sellerDetailsAllHoursTimes = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsAllHoursTimes == null) {
        break missingId;
      }

      id = R.id.seller_details_name;
      TextView sellerDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsName == null) {
        break missingId;
      }

      id = R.id.seller_details_phone;
      TextView sellerDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsPhone == null) {
        break missingId;
      }

      id = R.id.seller_details_review_container;
      LinearLayout sellerDetailsReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsReviewContainer == null) {
        break missingId;
      }

      id = R.id.seller_details_review_count;
      TextView sellerDetailsReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsReviewCount == null) {
        break missingId;
      }

      id = R.id.seller_details_review_rating;
      TextView sellerDetailsReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsReviewRating == null) {
        break missingId;
      }

      id = R.id.seller_details_review_rating_bar;
      RatingBar sellerDetailsReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.seller_details_show_less;
      TextView sellerDetailsShowLess = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsShowLess == null) {
        break missingId;
      }

      id = R.id.seller_details_show_more;
      TextView sellerDetailsShowMore = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsShowMore == null) {
        break missingId;
      }

      id = R.id.seller_details_today_time_open;
      TextView sellerDetailsTodayTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsTodayTimeOpen == null) {
        break missingId;
      }

      id = R.id.seller_details_website;
      TextView sellerDetailsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetailsWebsite == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found; a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new SellerInventoryFragmentSiHeaderBinding((LinearLayout) rootView,
          sellerAllHoursContainer, sellerDetailsAddress, sellerDetailsAllHoursDays,
          sellerDetailsAllHoursTimes, sellerDetailsName, sellerDetailsPhone,
          sellerDetailsReviewContainer, sellerDetailsReviewCount, sellerDetailsReviewRating,
          sellerDetailsReviewRatingBar, sellerDetailsShowLess, sellerDetailsShowMore,
          sellerDetailsTodayTimeOpen, sellerDetailsWebsite);
    }
    // getResourceName turns the numeric id into its readable resource name so the message says
    // which view the layout lacks; only the first missing id is reported even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
