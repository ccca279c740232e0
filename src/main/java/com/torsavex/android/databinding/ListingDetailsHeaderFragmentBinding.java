/*
 * Gives typed access to the listing details header layout: its root LinearLayout, twenty
 * descendant views and six nested BadgeLayoutBinding objects for badge views. inflate builds
 * R.layout.listing_details_header_fragment and passes the root to bind. bind looks up each child
 * by ID in alphabetical field order and binds each badge view through BadgeLayoutBinding.bind as
 * soon as it is found. It then either returns the binding or throws naming the first missing ID.
 * Every field is final, so the binding holds the views found at bind time and is not refreshed if
 * the hierarchy changes later.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ListingDetailsHeaderFragmentBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts to it; a root of any
   * other type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final FlexboxLayout badgeLayout;

  /**
   * The six badge fields hold nested bindings rather than views, so code reaches a badge's
   * contents through its BadgeLayoutBinding object.
   */
  @NonNull
  public final BadgeLayoutBinding batteryRatingBadge;

  @NonNull
  public final BadgeLayoutBinding bestOf;

  @NonNull
  public final BadgeLayoutBinding cpoBadge;

  @NonNull
  public final TextView creditIqCtaHeader;

  @NonNull
  public final BadgeLayoutBinding dealBadge;

  @NonNull
  public final BadgeLayoutBinding hotCar;

  @NonNull
  public final LinearLayout hotCarMessage;

  @NonNull
  public final ImageView letterDrawable;

  @NonNull
  public final TextView milesOrMsrpText;

  @NonNull
  public final BadgeLayoutBinding offersBadge;

  @NonNull
  public final TextView priceAdvice;

  @NonNull
  public final TextView priceDropVdp;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final RatingBar reviewRating;

  @NonNull
  public final ConstraintLayout sellerContactedBanner;

  @NonNull
  public final TextView sellerContactedContent;

  @NonNull
  public final TextView sellerContactedTitle;

  @NonNull
  public final TextView stockType;

  @NonNull
  public final TextView vdpHeaderHotcarText;

  @NonNull
  public final TextView yearMakeModelText;

  /**
   * Parameters follow the field order and many share a type, twelve of them TextView, so the
   * compiler will not catch two arguments swapped in the call in bind.
   */
  private ListingDetailsHeaderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull TextView averageRating,
      @NonNull ImageView badgeIcon, @NonNull FlexboxLayout badgeLayout,
      @NonNull BadgeLayoutBinding batteryRatingBadge, @NonNull BadgeLayoutBinding bestOf,
      @NonNull BadgeLayoutBinding cpoBadge, @NonNull TextView creditIqCtaHeader,
      @NonNull BadgeLayoutBinding dealBadge, @NonNull BadgeLayoutBinding hotCar,
      @NonNull LinearLayout hotCarMessage, @NonNull ImageView letterDrawable,
      @NonNull TextView milesOrMsrpText, @NonNull BadgeLayoutBinding offersBadge,
      @NonNull TextView priceAdvice, @NonNull TextView priceDropVdp, @NonNull TextView priceText,
      @NonNull LinearLayout ratingLayout, @NonNull TextView reviewCount,
      @NonNull RatingBar reviewRating, @NonNull ConstraintLayout sellerContactedBanner,
      @NonNull TextView sellerContactedContent, @NonNull TextView sellerContactedTitle,
      @NonNull TextView stockType, @NonNull TextView vdpHeaderHotcarText,
      @NonNull TextView yearMakeModelText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.averageRating = averageRating;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.batteryRatingBadge = batteryRatingBadge;
    this.bestOf = bestOf;
    this.cpoBadge = cpoBadge;
    this.creditIqCtaHeader = creditIqCtaHeader;
    this.dealBadge = dealBadge;
    this.hotCar = hotCar;
    this.hotCarMessage = hotCarMessage;
    this.letterDrawable = letterDrawable;
    this.milesOrMsrpText = milesOrMsrpText;
    this.offersBadge = offersBadge;
    this.priceAdvice = priceAdvice;
    this.priceDropVdp = priceDropVdp;
    this.priceText = priceText;
    this.ratingLayout = ratingLayout;
    this.reviewCount = reviewCount;
    this.reviewRating = reviewRating;
    this.sellerContactedBanner = sellerContactedBanner;
    this.sellerContactedContent = sellerContactedContent;
    this.sellerContactedTitle = sellerContactedTitle;
    this.stockType = stockType;
    this.vdpHeaderHotcarText = vdpHeaderHotcarText;
    this.yearMakeModelText = yearMakeModelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent layout params and is not attached; the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_details_header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsHeaderFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the constructor call and leaves id naming the lookup
    // that came back null.
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.average_rating;
      TextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      FlexboxLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      // Badge views are found as plain View, since only the nested binding needs their contents;
      // the null check comes first so BadgeLayoutBinding.bind never receives null.
      id = R.id.battery_rating_badge;
      View batteryRatingBadge = ViewBindings.findChildViewById(rootView, id);
      if (batteryRatingBadge == null) {
        break missingId;
      }
      // The nested binding is created here, before later lookups, so the badge's own binding runs
      // within this same sequence.
      BadgeLayoutBinding binding_batteryRatingBadge = BadgeLayoutBinding.bind(batteryRatingBadge);

      // best_of follows the same find-then-bind steps as battery_rating_badge; a missing best_of
      // is reported before cpo_badge is looked up.
      id = R.id.best_of;
      View bestOf = ViewBindings.findChildViewById(rootView, id);
      if (bestOf == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_bestOf = BadgeLayoutBinding.bind(bestOf);

      id = R.id.cpo_badge;
      View cpoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cpoBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_cpoBadge = BadgeLayoutBinding.bind(cpoBadge);

      // credit_iq_cta_header sits between two badge lookups and is a plain TextView, so it gets no
      // nested binding.
      id = R.id.credit_iq_cta_header;
      TextView creditIqCtaHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditIqCtaHeader == null) {
        break missingId;
      }

      id = R.id.deal_badge;
      View dealBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_dealBadge = BadgeLayoutBinding.bind(dealBadge);

      // hot_car is a badge bound like the others, while hot_car_message right after it is a
      // separate LinearLayout looked up as a plain view.
      id = R.id.hot_car;
      View hotCar = ViewBindings.findChildViewById(rootView, id);
      if (hotCar == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_hotCar = BadgeLayoutBinding.bind(hotCar);

      id = R.id.hot_car_message;
      LinearLayout hotCarMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotCarMessage == null) {
        break missingId;
      }

      id = R.id.letter_drawable;
      ImageView letterDrawable = ViewBindings.findChildViewById(rootView, id);
      if (letterDrawable == null) {
        break missingId;
      }

      id = R.id.miles_or_msrp_text;
      TextView milesOrMsrpText = ViewBindings.findChildViewById(rootView, id);
      if (milesOrMsrpText == null) {
        break missingId;
      }

      id = R.id.offers_badge;
      View offersBadge = ViewBindings.findChildViewById(rootView, id);
      if (offersBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_offersBadge = BadgeLayoutBinding.bind(offersBadge);

      id = R.id.price_advice;
      TextView priceAdvice = ViewBindings.findChildViewById(rootView, id);
      if (priceAdvice == null) {
        break missingId;
      }

      id = R.id.price_drop_vdp;
      TextView priceDropVdp = ViewBindings.findChildViewById(rootView, id);
      if (priceDropVdp == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.review_count;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      // review_rating is found by the same generic lookup; the target type comes from the local
      // variable, so a view of another type under this ID would fail with ClassCastException.
      id = R.id.review_rating;
      RatingBar reviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRating == null) {
        break missingId;
      }

      // sellerContactedBanner is an androidx ConstraintLayout; the title and content text views
      // after it are looked up from the root like every other child, not from the banner.
      id = R.id.seller_contacted_banner;
      ConstraintLayout sellerContactedBanner = ViewBindings.findChildViewById(rootView, id);
      if (sellerContactedBanner == null) {
        break missingId;
      }

      id = R.id.seller_contacted_content;
      TextView sellerContactedContent = ViewBindings.findChildViewById(rootView, id);
      if (sellerContactedContent == null) {
        break missingId;
      }

      id = R.id.seller_contacted_title;
      TextView sellerContactedTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerContactedTitle == null) {
        break missingId;
      }

      id = R.id.stock_type;
      TextView stockType = ViewBindings.findChildViewById(rootView, id);
      if (stockType == null) {
        break missingId;
      }

      id = R.id.vdp_header_hotcar_text;
      TextView vdpHeaderHotcarText = ViewBindings.findChildViewById(rootView, id);
      if (vdpHeaderHotcarText == null) {
        break missingId;
      }

      id = R.id.year_make_model_text;
      TextView yearMakeModelText = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModelText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; arguments are listed in constructor
      // order, with the six badge bindings in place of their raw views.
      return new ListingDetailsHeaderFragmentBinding((LinearLayout) rootView, adContainer,
          averageRating, badgeIcon, badgeLayout, binding_batteryRatingBadge, binding_bestOf,
          binding_cpoBadge, creditIqCtaHeader, binding_dealBadge, binding_hotCar, hotCarMessage,
          letterDrawable, milesOrMsrpText, binding_offersBadge, priceAdvice, priceDropVdp, priceText,
          ratingLayout, reviewCount, reviewRating, sellerContactedBanner, sellerContactedContent,
          sellerContactedTitle, stockType, vdpHeaderHotcarText, yearMakeModelText);
    }
    // Example: if everything through badge_layout is found but battery_rating_badge is missing, id
    // is R.id.battery_rating_badge and no badge binding has been created yet.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the readable resource name, so the failure points at the
    // layout rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
