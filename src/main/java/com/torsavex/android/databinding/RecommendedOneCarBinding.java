/*
 * Binds the recommended_one_car layout: one vehicle card with title, price, mileage, images,
 * favorite toggle and five badge slots, under a ConstraintLayout root. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up each child in a fixed sequence, and
 * each badge slot's own inner views are resolved through BadgeLayoutBinding.bind. An instance is
 * returned only when every lookup and cast succeeds, otherwise bind throws. Its fields, including
 * the nested badge bindings, are assigned once and never change.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class RecommendedOneCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bestOf, cpoBadge, dealBadge, hotCar and offersBadge are nested BadgeLayoutBinding objects, not
   * views. Their inner views are reached through each badge binding's own fields, and each slot's
   * view is that binding's root.
   */
  @NonNull
  public final BadgeLayoutBinding bestOf;

  @NonNull
  public final LinearLayout containerPricebadgeSpecialoffers;

  @NonNull
  public final BadgeLayoutBinding cpoBadge;

  @NonNull
  public final BadgeLayoutBinding dealBadge;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final RelativeLayout favoriteLayout;

  @NonNull
  public final BadgeLayoutBinding hotCar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView msrp;

  @NonNull
  public final TextView newlyListed;

  @NonNull
  public final BadgeLayoutBinding offersBadge;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDropRec;

  @NonNull
  public final TextView priceDropRecDown;

  @NonNull
  public final TextView stockPhoto;

  @NonNull
  public final TextView stockType;

  /**
   * Refers to the same object as rootView, because bind casts the root for this field rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout vehicleRecConstraintLayout;

  @NonNull
  public final TextView vehicleTitle;

  private RecommendedOneCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeLayoutBinding bestOf,
      @NonNull LinearLayout containerPricebadgeSpecialoffers,
      @NonNull BadgeLayoutBinding cpoBadge, @NonNull BadgeLayoutBinding dealBadge,
      @NonNull ImageView favorite, @NonNull RelativeLayout favoriteLayout,
      @NonNull BadgeLayoutBinding hotCar, @NonNull ImageView image, @NonNull TextView miles,
      @NonNull TextView msrp, @NonNull TextView newlyListed,
      @NonNull BadgeLayoutBinding offersBadge, @NonNull TextView price,
      @NonNull TextView priceDropRec, @NonNull TextView priceDropRecDown,
      @NonNull TextView stockPhoto, @NonNull TextView stockType,
      @NonNull ConstraintLayout vehicleRecConstraintLayout, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.bestOf = bestOf;
    this.containerPricebadgeSpecialoffers = containerPricebadgeSpecialoffers;
    this.cpoBadge = cpoBadge;
    this.dealBadge = dealBadge;
    this.favorite = favorite;
    this.favoriteLayout = favoriteLayout;
    this.hotCar = hotCar;
    this.image = image;
    this.miles = miles;
    this.msrp = msrp;
    this.newlyListed = newlyListed;
    this.offersBadge = offersBadge;
    this.price = price;
    this.priceDropRec = priceDropRec;
    this.priceDropRecDown = priceDropRecDown;
    this.stockPhoto = stockPhoto;
    this.stockType = stockType;
    this.vehicleRecConstraintLayout = vehicleRecConstraintLayout;
    this.vehicleTitle = vehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedOneCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedOneCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout parameters. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.recommended_one_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedOneCarBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.best_of;
      // Looked up as a plain View because only the badge slot's presence is checked here. Its
      // typed inner views come from BadgeLayoutBinding.bind on the next line.
      View bestOf = ViewBindings.findChildViewById(rootView, id);
      if (bestOf == null) {
        break missingId;
      }
      // Runs before the next id is checked. Whatever BadgeLayoutBinding.bind does with this slot's
      // children happens before any later view in this layout is looked up.
      BadgeLayoutBinding bestOf_binding = BadgeLayoutBinding.bind(bestOf);

      id = R.id.container_pricebadge_specialoffers;
      LinearLayout containerPricebadgeSpecialoffers = ViewBindings.findChildViewById(rootView, id);
      if (containerPricebadgeSpecialoffers == null) {
        break missingId;
      }

      id = R.id.cpo_badge;
      View cpoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cpoBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding cpoBadge_binding = BadgeLayoutBinding.bind(cpoBadge);

      id = R.id.deal_badge;
      View dealBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding dealBadge_binding = BadgeLayoutBinding.bind(dealBadge);

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      RelativeLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.hot_car;
      View hotCar = ViewBindings.findChildViewById(rootView, id);
      if (hotCar == null) {
        break missingId;
      }
      BadgeLayoutBinding hotCar_binding = BadgeLayoutBinding.bind(hotCar);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.msrp;
      TextView msrp = ViewBindings.findChildViewById(rootView, id);
      if (msrp == null) {
        break missingId;
      }

      id = R.id.newly_listed;
      TextView newlyListed = ViewBindings.findChildViewById(rootView, id);
      if (newlyListed == null) {
        break missingId;
      }

      id = R.id.offers_badge;
      View offersBadge = ViewBindings.findChildViewById(rootView, id);
      if (offersBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding offersBadge_binding = BadgeLayoutBinding.bind(offersBadge);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_drop_rec;
      TextView priceDropRec = ViewBindings.findChildViewById(rootView, id);
      if (priceDropRec == null) {
        break missingId;
      }

      id = R.id.price_drop_rec_down;
      TextView priceDropRecDown = ViewBindings.findChildViewById(rootView, id);
      if (priceDropRecDown == null) {
        break missingId;
      }

      id = R.id.stock_photo;
      TextView stockPhoto = ViewBindings.findChildViewById(rootView, id);
      if (stockPhoto == null) {
        break missingId;
      }

      id = R.id.stock_type;
      TextView stockType = ViewBindings.findChildViewById(rootView, id);
      if (stockType == null) {
        break missingId;
      }

      // No id is assigned for this field because it is the root itself. If the root is not a
      // ConstraintLayout, ClassCastException is thrown here, before vehicle_title is looked up,
      // while id still holds R.id.stock_type.
      ConstraintLayout vehicleRecConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.vehicle_title;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which yields the same object already held
      // in vehicleRecConstraintLayout.
      return new RecommendedOneCarBinding((ConstraintLayout) rootView, bestOf_binding,
          containerPricebadgeSpecialoffers, cpoBadge_binding, dealBadge_binding, favorite,
          favoriteLayout, hotCar_binding, image, miles, msrp, newlyListed, offersBadge_binding,
          price, priceDropRec, priceDropRecDown, stockPhoto, stockType, vehicleRecConstraintLayout,
          vehicleTitle);
    }
    // Reached only through a break, so id names the first missing view. For example, if favorite
    // is found but favorite_layout is not, the message names favorite_layout, and none of the
    // views after it are searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
