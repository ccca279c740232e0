/*
 * Gives typed, direct access to the views of the sell_car_lookup_fragment layout. Both inflate
 * overloads end in bind, which looks up each required child of the root by id, wraps the included
 * tab layout in its own binding, and constructs an instance only once every lookup has succeeded.
 * The root itself must be a CoordinatorLayout because bind casts it. All fields are final and set
 * once by the private constructor, so a binding never changes which views it points at.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SellCarLookupFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached only through getRoot; bind stores here the view it was
   * given, after casting it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView carBackground;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView cashOfferHeader;

  @NonNull
  public final TextView cashOfferText;

  @NonNull
  public final TextView freeListingHeader;

  @NonNull
  public final TextView freeListingText;

  @NonNull
  public final Button getYourInstantOfferCta;

  /**
   * A nested binding, not a raw view: bind finds the include's root by id and hands it to
   * TabLayoutAndLineSeparatorBinding.bind, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final TabLayoutAndLineSeparatorBinding includedTabLayout;

  /**
   * Declared as ConstraintLayout, so the view bound to this id must be one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView lookForListingGarage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes a value for each parameter only after
   * checking that lookup for null.
   */
  private SellCarLookupFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView carBackground, @NonNull ImageView carImage,
      @NonNull TextView cashOfferHeader, @NonNull TextView cashOfferText,
      @NonNull TextView freeListingHeader, @NonNull TextView freeListingText,
      @NonNull Button getYourInstantOfferCta,
      @NonNull TabLayoutAndLineSeparatorBinding includedTabLayout,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView lookForListingGarage,
      @NonNull TextView tvLabel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.carBackground = carBackground;
    this.carImage = carImage;
    this.cashOfferHeader = cashOfferHeader;
    this.cashOfferText = cashOfferText;
    this.freeListingHeader = freeListingHeader;
    this.freeListingText = freeListingText;
    this.getYourInstantOfferCta = getYourInstantOfferCta;
    this.includedTabLayout = includedTabLayout;
    this.linearLayout = linearLayout;
    this.lookForListingGarage = lookForListingGarage;
    this.tvLabel = tvLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCarLookupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params, and attach is passed
   * as false; attaching then happens by hand, so bind runs on the same root in both cases. When
   * attachToParent is true, parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static SellCarLookupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_car_lookup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order; the labeled block lets any failed lookup skip the
   * constructor and fall through to the error path.
   */
  @NonNull
  public static SellCarLookupFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.car_background;
      ImageView carBackground = ViewBindings.findChildViewById(rootView, id);
      if (carBackground == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.cash_offer_header;
      TextView cashOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferHeader == null) {
        break missingId;
      }

      id = R.id.cash_offer_text;
      TextView cashOfferText = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferText == null) {
        break missingId;
      }

      id = R.id.free_listing_header;
      TextView freeListingHeader = ViewBindings.findChildViewById(rootView, id);
      if (freeListingHeader == null) {
        break missingId;
      }

      id = R.id.free_listing_text;
      TextView freeListingText = ViewBindings.findChildViewById(rootView, id);
      if (freeListingText == null) {
        break missingId;
      }

      id = R.id.get_your_instant_offer_cta;
      Button getYourInstantOfferCta = ViewBindings.findChildViewById(rootView, id);
      if (getYourInstantOfferCta == null) {
        break missingId;
      }

      id = R.id.included_tab_layout;
      View includedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedTabLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found; anything the nested bind throws propagates
      // out of this method unchanged.
      TabLayoutAndLineSeparatorBinding binding_includedTabLayout = TabLayoutAndLineSeparatorBinding.bind(includedTabLayout);

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.look_for_listing_garage;
      TextView lookForListingGarage = ViewBindings.findChildViewById(rootView, id);
      if (lookForListingGarage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // CoordinatorLayout, such as the root of another layout.
      return new SellCarLookupFragmentBinding((CoordinatorLayout) rootView, carBackground, carImage,
          cashOfferHeader, cashOfferText, freeListingHeader, freeListingText, getYourInstantOfferCta,
          binding_includedTabLayout, linearLayout, lookForListingGarage, tvLabel, viewPager);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, so a missing
    // view_pager yields a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
