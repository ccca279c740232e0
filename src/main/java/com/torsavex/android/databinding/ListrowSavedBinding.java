/*
 * Gives typed access to the views of the listrow_saved layout. inflate builds the root from that
 * layout, optionally adds it to a parent, and hands it to bind. bind looks up each required child
 * by id in a fixed order and wraps each included sub-layout in its own binding class. It then
 * either returns an instance holding every reference or throws, naming the first id it could not
 * find. All fields are final and set once by the private constructor, so a returned instance never
 * holds a null view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

@SuppressWarnings("all")
public final class ListrowSavedBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as vehicleSrpConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a BannerLayoutBinding created by calling BannerLayoutBinding.bind on the view found for
   * banner_contacted, rather than that raw View.
   */
  @NonNull
  public final BannerLayoutBinding bannerContacted;

  /**
   * bestOf, cpoBadge, dealBadge, hotCar and offersBadge each hold their own BadgeLayoutBinding,
   * built from a separate view found under its own id.
   */
  @NonNull
  public final BadgeLayoutBinding bestOf;

  @NonNull
  public final LineSeparatorVerticalBinding centerBorder;

  @NonNull
  public final LinearLayout containerPricebadgeSpecialoffers;

  /**
   * Barriers are ConstraintLayout helpers; bind still requires them and fails like any other
   * missing view if they are absent.
   */
  @NonNull
  public final Barrier convenienceBarrierImgBadges;

  @NonNull
  public final BadgeLayoutBinding cpoBadge;

  @NonNull
  public final BadgeLayoutBinding dealBadge;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final ConstraintLayout dealerNameAndDistance;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView explorePayment;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final RelativeLayout favoriteLayout;

  @NonNull
  public final BadgeLayoutBinding hotCar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView milesOrMsrp;

  @NonNull
  public final TextView newlyListed;

  @NonNull
  public final BadgeLayoutBinding offersBadge;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDropSrp;

  @NonNull
  public final TextView srpRowButtonCheck;

  @NonNull
  public final LinearLayout srpRowButtonContainer;

  @NonNull
  public final TextView srpRowButtonPhone;

  @NonNull
  public final View srpRowHorizontalLine;

  @NonNull
  public final TextView stockPhoto;

  @NonNull
  public final TextView stockType;

  @NonNull
  public final TextView stockTypeExpired;

  @NonNull
  public final Barrier stocktypeBarrier;

  @NonNull
  public final TextView thisCarNoLonger;

  /**
   * Never differs from rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout vehicleSrpConstraintLayout;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * Private, so instances come only from bind or inflate, which check every view first; the
   * constructor only stores references.
   */
  private ListrowSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding bannerContacted, @NonNull BadgeLayoutBinding bestOf,
      @NonNull LineSeparatorVerticalBinding centerBorder,
      @NonNull LinearLayout containerPricebadgeSpecialoffers,
      @NonNull Barrier convenienceBarrierImgBadges, @NonNull BadgeLayoutBinding cpoBadge,
      @NonNull BadgeLayoutBinding dealBadge, @NonNull TextView dealerName,
      @NonNull ConstraintLayout dealerNameAndDistance, @NonNull TextView distance,
      @NonNull TextView explorePayment, @NonNull ImageView favorite,
      @NonNull RelativeLayout favoriteLayout, @NonNull BadgeLayoutBinding hotCar,
      @NonNull ImageView image, @NonNull TextView milesOrMsrp, @NonNull TextView newlyListed,
      @NonNull BadgeLayoutBinding offersBadge, @NonNull TextView price,
      @NonNull TextView priceDropSrp, @NonNull TextView srpRowButtonCheck,
      @NonNull LinearLayout srpRowButtonContainer, @NonNull TextView srpRowButtonPhone,
      @NonNull View srpRowHorizontalLine, @NonNull TextView stockPhoto,
      @NonNull TextView stockType, @NonNull TextView stockTypeExpired,
      @NonNull Barrier stocktypeBarrier, @NonNull TextView thisCarNoLonger,
      @NonNull ConstraintLayout vehicleSrpConstraintLayout, @NonNull TextView vehicleTitle) {
    this.rootView = rootView;
    this.bannerContacted = bannerContacted;
    this.bestOf = bestOf;
    this.centerBorder = centerBorder;
    this.containerPricebadgeSpecialoffers = containerPricebadgeSpecialoffers;
    this.convenienceBarrierImgBadges = convenienceBarrierImgBadges;
    this.cpoBadge = cpoBadge;
    this.dealBadge = dealBadge;
    this.dealerName = dealerName;
    this.dealerNameAndDistance = dealerNameAndDistance;
    this.distance = distance;
    this.explorePayment = explorePayment;
    this.favorite = favorite;
    this.favoriteLayout = favoriteLayout;
    this.hotCar = hotCar;
    this.image = image;
    this.milesOrMsrp = milesOrMsrp;
    this.newlyListed = newlyListed;
    this.offersBadge = offersBadge;
    this.price = price;
    this.priceDropSrp = priceDropSrp;
    this.srpRowButtonCheck = srpRowButtonCheck;
    this.srpRowButtonContainer = srpRowButtonContainer;
    this.srpRowButtonPhone = srpRowButtonPhone;
    this.srpRowHorizontalLine = srpRowHorizontalLine;
    this.stockPhoto = stockPhoto;
    this.stockType = stockType;
    this.stockTypeExpired = stockTypeExpired;
    this.stocktypeBarrier = stocktypeBarrier;
    this.thisCarNoLonger = thisCarNoLonger;
    this.vehicleSrpConstraintLayout = vehicleSrpConstraintLayout;
    this.vehicleTitle = vehicleTitle;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root.
   */
  @NonNull
  public static ListrowSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. A non-null
    // parent still lets the inflater build the root's layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.listrow_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Requires every listed id to exist below rootView, and rootView to be a ConstraintLayout;
   * otherwise the casts throw ClassCastException.
   */
  @NonNull
  public static ListrowSavedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id still names the absent view. For
    // example, if banner_contacted is found but best_of is not, id equals R.id.best_of, and the
    // banner binding already built is dropped.
    missingId: {
      id = R.id.banner_contacted;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; that null triggers the break below.
      View bannerContacted = ViewBindings.findChildViewById(rootView, id);
      if (bannerContacted == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      BannerLayoutBinding bannerContactedBinding = BannerLayoutBinding.bind(bannerContacted);

      id = R.id.best_of;
      View bestOf = ViewBindings.findChildViewById(rootView, id);
      if (bestOf == null) {
        break missingId;
      }
      BadgeLayoutBinding bestOfBinding = BadgeLayoutBinding.bind(bestOf);

      id = R.id.center_border;
      View centerBorder = ViewBindings.findChildViewById(rootView, id);
      if (centerBorder == null) {
        break missingId;
      }
      LineSeparatorVerticalBinding centerBorderBinding =
          LineSeparatorVerticalBinding.bind(centerBorder);

      id = R.id.container_pricebadge_specialoffers;
      // The result is assigned as a LinearLayout, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view exception.
      LinearLayout containerPricebadgeSpecialoffers = ViewBindings.findChildViewById(rootView, id);
      if (containerPricebadgeSpecialoffers == null) {
        break missingId;
      }

      id = R.id.convenience_barrier_img_badges;
      Barrier convenienceBarrierImgBadges = ViewBindings.findChildViewById(rootView, id);
      if (convenienceBarrierImgBadges == null) {
        break missingId;
      }

      id = R.id.cpo_badge;
      View cpoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cpoBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding cpoBadgeBinding = BadgeLayoutBinding.bind(cpoBadge);

      id = R.id.deal_badge;
      View dealBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding dealBadgeBinding = BadgeLayoutBinding.bind(dealBadge);

      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_name_and_distance;
      ConstraintLayout dealerNameAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (dealerNameAndDistance == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.explore_payment;
      TextView explorePayment = ViewBindings.findChildViewById(rootView, id);
      if (explorePayment == null) {
        break missingId;
      }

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
      BadgeLayoutBinding hotCarBinding = BadgeLayoutBinding.bind(hotCar);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.miles_or_msrp;
      TextView milesOrMsrp = ViewBindings.findChildViewById(rootView, id);
      if (milesOrMsrp == null) {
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
      BadgeLayoutBinding offersBadgeBinding = BadgeLayoutBinding.bind(offersBadge);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_drop_srp;
      TextView priceDropSrp = ViewBindings.findChildViewById(rootView, id);
      if (priceDropSrp == null) {
        break missingId;
      }

      id = R.id.srp_row_button_check;
      TextView srpRowButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonCheck == null) {
        break missingId;
      }

      id = R.id.srp_row_button_container;
      LinearLayout srpRowButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonContainer == null) {
        break missingId;
      }

      id = R.id.srp_row_button_phone;
      TextView srpRowButtonPhone = ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonPhone == null) {
        break missingId;
      }

      id = R.id.srp_row_horizontal_line;
      View srpRowHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (srpRowHorizontalLine == null) {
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

      id = R.id.stock_type_expired;
      TextView stockTypeExpired = ViewBindings.findChildViewById(rootView, id);
      if (stockTypeExpired == null) {
        break missingId;
      }

      id = R.id.stocktype_barrier;
      Barrier stocktypeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stocktypeBarrier == null) {
        break missingId;
      }

      id = R.id.this_car_no_longer;
      TextView thisCarNoLonger = ViewBindings.findChildViewById(rootView, id);
      if (thisCarNoLonger == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root itself serves as this view, so only the cast
      // can fail.
      ConstraintLayout vehicleSrpConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.vehicle_title;
      TextView vehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ListrowSavedBinding((ConstraintLayout) rootView, bannerContactedBinding,
          bestOfBinding, centerBorderBinding, containerPricebadgeSpecialoffers,
          convenienceBarrierImgBadges, cpoBadgeBinding, dealBadgeBinding, dealerName,
          dealerNameAndDistance, distance, explorePayment, favorite, favoriteLayout, hotCarBinding,
          image, milesOrMsrp, newlyListed, offersBadgeBinding, price, priceDropSrp,
          srpRowButtonCheck, srpRowButtonContainer, srpRowButtonPhone, srpRowHorizontalLine,
          stockPhoto, stockType, stockTypeExpired, stocktypeBarrier, thisCarNoLonger,
          vehicleSrpConstraintLayout, vehicleTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since that is
    // the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
