/*
 * Binds the views of the listing_details_badge_explainer layout: two LinearLayouts, five TextViews
 * and five included badge views. bind looks each one up by id in field order. Each badge view is
 * wrapped at once in a BadgeLayoutBinding, so callers reach a badge through that nested binding
 * rather than the bare view. A missing view makes bind throw with its resource name, so a returned
 * binding has every field set. The inflate overloads build the layout and hand its root to bind.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Like the other bindings here, all fields are final and fixed by the private constructor, tying
 * an instance to one view tree.
 */
public final class ListingDetailsBadgeExplainerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout awards;

  @NonNull
  public final LinearLayout awardsContainer;

  /**
   * Holds a nested binding built from the view with id battery_rating_badge, not the view itself;
   * bestOf, cpoBadge, hotCar and priceBadge are held the same way.
   */
  @NonNull
  public final BadgeLayoutBinding batteryRatingBadge;

  @NonNull
  public final TextView batteryRatingBadgeTv;

  @NonNull
  public final BadgeLayoutBinding bestOf;

  @NonNull
  public final BadgeLayoutBinding cpoBadge;

  @NonNull
  public final TextView cpoBadgeTv;

  @NonNull
  public final TextView evReportLinkOut;

  @NonNull
  public final BadgeLayoutBinding hotCar;

  @NonNull
  public final TextView hotCarBadgeTv;

  @NonNull
  public final BadgeLayoutBinding priceBadge;

  @NonNull
  public final TextView priceBadgeTv;

  /**
   * Private so that only bind, after finding and wrapping every view, can create an instance.
   */
  private ListingDetailsBadgeExplainerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout awards, @NonNull LinearLayout awardsContainer,
      @NonNull BadgeLayoutBinding batteryRatingBadge, @NonNull TextView batteryRatingBadgeTv,
      @NonNull BadgeLayoutBinding bestOf, @NonNull BadgeLayoutBinding cpoBadge,
      @NonNull TextView cpoBadgeTv, @NonNull TextView evReportLinkOut,
      @NonNull BadgeLayoutBinding hotCar, @NonNull TextView hotCarBadgeTv,
      @NonNull BadgeLayoutBinding priceBadge, @NonNull TextView priceBadgeTv) {
    this.rootView = rootView;
    this.awards = awards;
    this.awardsContainer = awardsContainer;
    this.batteryRatingBadge = batteryRatingBadge;
    this.batteryRatingBadgeTv = batteryRatingBadgeTv;
    this.bestOf = bestOf;
    this.cpoBadge = cpoBadge;
    this.cpoBadgeTv = cpoBadgeTv;
    this.evReportLinkOut = evReportLinkOut;
    this.hotCar = hotCar;
    this.hotCarBadgeTv = hotCarBadgeTv;
    this.priceBadge = priceBadge;
    this.priceBadgeTv = priceBadgeTv;
  }

  /**
   * Narrowed to ScrollView so callers can scroll the explainer without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsBadgeExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsBadgeExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root for bind; when attachToParent
    // is true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.listing_details_badge_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsBadgeExplainerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Order matters for the error. If battery_rating_badge and price_badge were both absent, id
    // would hold R.id.battery_rating_badge at the break, and later lookups would never run.
    missingId: {
      id = R.id.awards;
      LinearLayout awards = ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }

      id = R.id.awards_container;
      LinearLayout awardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardsContainer == null) {
        break missingId;
      }

      id = R.id.battery_rating_badge;
      // Looked up as a plain View because only the nested binding keeps a typed reference to it.
      View batteryRatingBadge = ViewBindings.findChildViewById(rootView, id);
      if (batteryRatingBadge == null) {
        break missingId;
      }
      // Called as soon as the view is found, so anything BadgeLayoutBinding.bind throws leaves
      // this method before the remaining lookups run, and is not caught here.
      BadgeLayoutBinding binding_batteryRatingBadge = BadgeLayoutBinding.bind(batteryRatingBadge);

      id = R.id.battery_rating_badge_tv;
      TextView batteryRatingBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryRatingBadgeTv == null) {
        break missingId;
      }

      id = R.id.best_of;
      View bestOf = ViewBindings.findChildViewById(rootView, id);
      if (bestOf == null) {
        break missingId;
      }
      // Same wrapping as for the battery badge; only the nested binding reaches the constructor.
      BadgeLayoutBinding binding_bestOf = BadgeLayoutBinding.bind(bestOf);

      id = R.id.cpo_badge;
      View cpoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cpoBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_cpoBadge = BadgeLayoutBinding.bind(cpoBadge);

      id = R.id.cpo_badge_tv;
      TextView cpoBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (cpoBadgeTv == null) {
        break missingId;
      }

      id = R.id.ev_report_link_out;
      TextView evReportLinkOut = ViewBindings.findChildViewById(rootView, id);
      if (evReportLinkOut == null) {
        break missingId;
      }

      id = R.id.hot_car;
      View hotCar = ViewBindings.findChildViewById(rootView, id);
      if (hotCar == null) {
        break missingId;
      }
      // The wrapped hot_car binding is stored, while hotCarBadgeTv below stays a plain TextView
      // found in the outer tree.
      BadgeLayoutBinding binding_hotCar = BadgeLayoutBinding.bind(hotCar);

      id = R.id.hot_car_badge_tv;
      TextView hotCarBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (hotCarBadgeTv == null) {
        break missingId;
      }

      id = R.id.price_badge;
      View priceBadge = ViewBindings.findChildViewById(rootView, id);
      if (priceBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_priceBadge = BadgeLayoutBinding.bind(priceBadge);

      id = R.id.price_badge_tv;
      TextView priceBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when every child
      // was found.
      return new ListingDetailsBadgeExplainerBinding((ScrollView) rootView, awards, awardsContainer,
          binding_batteryRatingBadge, batteryRatingBadgeTv, binding_bestOf, binding_cpoBadge,
          cpoBadgeTv, evReportLinkOut, binding_hotCar, hotCarBadgeTv, binding_priceBadge,
          priceBadgeTv);
    }
    // Reached only by a break, with id naming the first missing view. For example, if hot_car is
    // missing, the message names hot_car, and hot_car_badge_tv, price_badge and price_badge_tv are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
