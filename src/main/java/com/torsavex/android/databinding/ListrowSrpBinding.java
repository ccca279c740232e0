/*
 * Holds typed references to the children of the listrow_srp layout, so callers can reach each view
 * without looking it up again. inflate builds the view tree from R.layout.listrow_srp, adds it to
 * a parent only when asked, and hands the root to bind. bind can also be called on its own for a
 * tree that already exists. It finds each required id under the root in a fixed order, casts each
 * view to its declared class, and wraps included layouts in their own binding classes. It then
 * passes everything by position to the private constructor. The first id that is not found stops
 * the walk and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * The constructor is private, so instances only come from bind or inflate. Every field is final
 * and set once, which ties a binding to the one view tree it was built from.
 */
public final class ListrowSrpBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind also stores this same object
   * in vehicleSrpConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object returned by BannerLayoutBinding.bind for the view with id banner_contacted,
   * not that view itself.
   */
  @NonNull
  public final BannerLayoutBinding bannerContacted;

  /**
   * One of five BadgeLayoutBinding fields: bestOf, cpoBadge, dealBadge, hotCar and offersBadge.
   * Each wraps a different view found by its own id, so they are separate instances even though
   * they share a type.
   */
  @NonNull
  public final BadgeLayoutBinding bestOf;

  /**
   * Typed as plain View, so bind does no cast and accepts whatever class the layout puts under
   * border_bottom. The same holds for srpRowHorizontalLine, srpRowActionButtons,
   * srpRowSecondaryActions, srpRowContactButtons and srpRowSaveButton.
   */
  @NonNull
  public final View borderBottom;

  @NonNull
  public final LineSeparatorVerticalBinding centerBorder;

  /**
   * Same binding type as centerBorder, but bound from center_border_2 rather than center_border.
   */
  @NonNull
  public final LineSeparatorVerticalBinding centerBorder2;

  @NonNull
  public final LinearLayout containerPricebadgeSpecialoffers;

  /**
   * A ConstraintLayout Barrier, looked up and cast like any other child. If another view class
   * sits under this id, bind fails with ClassCastException instead of the missing-id message.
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
  public final TextView srpRowButtonAvailableNow;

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

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vehicleSrpConstraintLayout;

  @NonNull
  public final TextView vehicleTitle;

  @NonNull
  public final ImageView srpRowImage;

  @NonNull
  public final View srpRowActionButtons;

  @NonNull
  public final View srpRowSecondaryActions;

  @NonNull
  public final LinearLayout srpRowButtonsLayout;

  @NonNull
  public final View srpRowContactButtons;

  @NonNull
  public final TextView srpRowButtonCall;

  @NonNull
  public final TextView srpRowNviLabel;

  @NonNull
  public final View srpRowSaveButton;

  @NonNull
  public final ImageView srpRowSaveIcon;

  /**
   * Arguments are matched by position, and many share a type, such as the long runs of TextView
   * and View. Swapping two of them here or in the call at the end of bind still compiles but puts
   * views in the wrong fields, so both lists must change together.
   */
  private ListrowSrpBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding bannerContacted, @NonNull BadgeLayoutBinding bestOf,
      @NonNull View borderBottom, @NonNull LineSeparatorVerticalBinding centerBorder,
      @NonNull LineSeparatorVerticalBinding centerBorder2,
      @NonNull LinearLayout containerPricebadgeSpecialoffers,
      @NonNull Barrier convenienceBarrierImgBadges, @NonNull BadgeLayoutBinding cpoBadge,
      @NonNull BadgeLayoutBinding dealBadge, @NonNull TextView dealerName,
      @NonNull ConstraintLayout dealerNameAndDistance, @NonNull TextView distance,
      @NonNull TextView explorePayment, @NonNull ImageView favorite,
      @NonNull RelativeLayout favoriteLayout, @NonNull BadgeLayoutBinding hotCar,
      @NonNull ImageView image, @NonNull TextView milesOrMsrp, @NonNull TextView newlyListed,
      @NonNull BadgeLayoutBinding offersBadge, @NonNull TextView price,
      @NonNull TextView priceDropSrp, @NonNull TextView srpRowButtonAvailableNow,
      @NonNull TextView srpRowButtonCheck, @NonNull LinearLayout srpRowButtonContainer,
      @NonNull TextView srpRowButtonPhone, @NonNull View srpRowHorizontalLine,
      @NonNull TextView stockPhoto, @NonNull TextView stockType,
      @NonNull ConstraintLayout vehicleSrpConstraintLayout, @NonNull TextView vehicleTitle,
      @NonNull ImageView srpRowImage,
      @NonNull View srpRowActionButtons,
      @NonNull View srpRowSecondaryActions,
      @NonNull LinearLayout srpRowButtonsLayout,
      @NonNull View srpRowContactButtons,
      @NonNull TextView srpRowButtonCall,
      @NonNull TextView srpRowNviLabel,
      @NonNull View srpRowSaveButton,
      @NonNull ImageView srpRowSaveIcon) {
    this.rootView = rootView;
    this.bannerContacted = bannerContacted;
    this.bestOf = bestOf;
    this.borderBottom = borderBottom;
    this.centerBorder = centerBorder;
    this.centerBorder2 = centerBorder2;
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
    this.srpRowButtonAvailableNow = srpRowButtonAvailableNow;
    this.srpRowButtonCheck = srpRowButtonCheck;
    this.srpRowButtonContainer = srpRowButtonContainer;
    this.srpRowButtonPhone = srpRowButtonPhone;
    this.srpRowHorizontalLine = srpRowHorizontalLine;
    this.stockPhoto = stockPhoto;
    this.stockType = stockType;
    this.vehicleSrpConstraintLayout = vehicleSrpConstraintLayout;
    this.vehicleTitle = vehicleTitle;
    this.srpRowImage = srpRowImage;
    this.srpRowActionButtons = srpRowActionButtons;
    this.srpRowSecondaryActions = srpRowSecondaryActions;
    this.srpRowButtonsLayout = srpRowButtonsLayout;
    this.srpRowContactButtons = srpRowContactButtons;
    this.srpRowButtonCall = srpRowButtonCall;
    this.srpRowNviLabel = srpRowNviLabel;
    this.srpRowSaveButton = srpRowSaveButton;
    this.srpRowSaveIcon = srpRowSaveIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Root exposed as a plain View.
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and
   * nothing is attached.
   */
  @NonNull
  public static ListrowSrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ListrowSrpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // non-null parent still lets the inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.listrow_srp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Does no inflation and works on any tree whose root is a ConstraintLayout and that holds every
   * id below. The root is cast only after all child lookups pass.
   */
  @NonNull
  public static ListrowSrpBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it holds exactly the id that was not
    // found.
    int id;
    // Labeled block: each break missingId skips the return and falls through to the exception code
    // below. The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.banner_contacted;
      // findChildViewById searches below rootView for the id and yields null when the layout has
      // no such view.
      View bannerContacted = ViewBindings.findChildViewById(rootView, id);
      if (bannerContacted == null) {
        break missingId;
      }
      // The included layout is wrapped at once. Any exception from BannerLayoutBinding.bind
      // therefore surfaces before later ids in this method are checked.
      BannerLayoutBinding binding_bannerContacted = BannerLayoutBinding.bind(bannerContacted);

      id = R.id.best_of;
      View bestOf = ViewBindings.findChildViewById(rootView, id);
      if (bestOf == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_bestOf = BadgeLayoutBinding.bind(bestOf);

      id = R.id.border_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.center_border;
      View centerBorder = ViewBindings.findChildViewById(rootView, id);
      if (centerBorder == null) {
        break missingId;
      }
      LineSeparatorVerticalBinding binding_centerBorder =
          LineSeparatorVerticalBinding.bind(centerBorder);

      id = R.id.center_border_2;
      View centerBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (centerBorder2 == null) {
        break missingId;
      }
      LineSeparatorVerticalBinding binding_centerBorder2 =
          LineSeparatorVerticalBinding.bind(centerBorder2);

      id = R.id.container_pricebadge_specialoffers;
      // The cast comes before the null check. Casting null succeeds, so a missing view still
      // reaches the break, but a view of another class throws ClassCastException here.
      LinearLayout containerPricebadgeSpecialoffers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPricebadgeSpecialoffers == null) {
        break missingId;
      }

      id = R.id.convenience_barrier_img_badges;
      Barrier convenienceBarrierImgBadges = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (convenienceBarrierImgBadges == null) {
        break missingId;
      }

      id = R.id.cpo_badge;
      View cpoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cpoBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_cpoBadge = BadgeLayoutBinding.bind(cpoBadge);

      id = R.id.deal_badge;
      View dealBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_dealBadge = BadgeLayoutBinding.bind(dealBadge);

      id = R.id.dealer_name;
      TextView dealerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_name_and_distance;
      ConstraintLayout dealerNameAndDistance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dealerNameAndDistance == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.explore_payment;
      TextView explorePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explorePayment == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      RelativeLayout favoriteLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.hot_car;
      View hotCar = ViewBindings.findChildViewById(rootView, id);
      if (hotCar == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_hotCar = BadgeLayoutBinding.bind(hotCar);

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.miles_or_msrp;
      TextView milesOrMsrp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (milesOrMsrp == null) {
        break missingId;
      }

      id = R.id.newly_listed;
      TextView newlyListed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newlyListed == null) {
        break missingId;
      }

      id = R.id.offers_badge;
      View offersBadge = ViewBindings.findChildViewById(rootView, id);
      if (offersBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_offersBadge = BadgeLayoutBinding.bind(offersBadge);

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_drop_srp;
      TextView priceDropSrp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDropSrp == null) {
        break missingId;
      }

      id = R.id.srp_row_button_available_now;
      TextView srpRowButtonAvailableNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonAvailableNow == null) {
        break missingId;
      }

      id = R.id.srp_row_button_check;
      TextView srpRowButtonCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonCheck == null) {
        break missingId;
      }

      id = R.id.srp_row_button_container;
      LinearLayout srpRowButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonContainer == null) {
        break missingId;
      }

      id = R.id.srp_row_button_phone;
      TextView srpRowButtonPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonPhone == null) {
        break missingId;
      }

      id = R.id.srp_row_horizontal_line;
      View srpRowHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (srpRowHorizontalLine == null) {
        break missingId;
      }

      id = R.id.stock_photo;
      TextView stockPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockPhoto == null) {
        break missingId;
      }

      id = R.id.stock_type;
      TextView stockType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockType == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException, and only after
      // every earlier lookup has succeeded.
      ConstraintLayout vehicleSrpConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.vehicle_title;
      TextView vehicleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      id = R.id.srp_row_image;
      ImageView srpRowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowImage == null) {
        break missingId;
      }

      id = R.id.srp_row_action_buttons;
      View srpRowActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (srpRowActionButtons == null) {
        break missingId;
      }

      id = R.id.srp_row_secondary_actions;
      View srpRowSecondaryActions = ViewBindings.findChildViewById(rootView, id);
      if (srpRowSecondaryActions == null) {
        break missingId;
      }

      id = R.id.srp_row_buttons_layout;
      LinearLayout srpRowButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonsLayout == null) {
        break missingId;
      }

      id = R.id.srp_row_contact_buttons;
      View srpRowContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (srpRowContactButtons == null) {
        break missingId;
      }

      id = R.id.srp_row_button_call;
      TextView srpRowButtonCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowButtonCall == null) {
        break missingId;
      }

      id = R.id.srp_row_nvi_label;
      TextView srpRowNviLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowNviLabel == null) {
        break missingId;
      }

      id = R.id.srp_row_save_button;
      View srpRowSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (srpRowSaveButton == null) {
        break missingId;
      }

      id = R.id.srp_row_save_icon;
      ImageView srpRowSaveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowSaveIcon == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters one for one. Included layouts pass their
      // binding_ objects, not the raw views they were found from.
      return new ListrowSrpBinding((ConstraintLayout) rootView, binding_bannerContacted,
          binding_bestOf, borderBottom, binding_centerBorder, binding_centerBorder2,
          containerPricebadgeSpecialoffers, convenienceBarrierImgBadges, binding_cpoBadge,
          binding_dealBadge, dealerName, dealerNameAndDistance, distance, explorePayment, favorite,
          favoriteLayout, binding_hotCar, image, milesOrMsrp, newlyListed, binding_offersBadge,
          price, priceDropSrp, srpRowButtonAvailableNow, srpRowButtonCheck, srpRowButtonContainer,
          srpRowButtonPhone, srpRowHorizontalLine, stockPhoto, stockType, vehicleSrpConstraintLayout,
          vehicleTitle, srpRowImage, srpRowActionButtons, srpRowSecondaryActions,
          srpRowButtonsLayout, srpRowContactButtons, srpRowButtonCall, srpRowNviLabel,
          srpRowSaveButton, srpRowSaveIcon);
    }
    // Example: if price is absent, every lookup before it succeeds and id equals R.id.price at the
    // break. The message then ends with that id's full name from getResourceName, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
