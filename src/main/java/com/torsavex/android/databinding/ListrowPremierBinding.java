/*
 * Binds the listrow_premier row layout in one pass: inflate builds the view tree and bind walks a
 * fixed sequence of child ids, casting each found view to its field's type and keeping it for
 * callers. The five badge children and center_border are not stored as raw views. Each is passed
 * to BadgeLayoutBinding.bind or LineSeparatorVerticalBinding.bind, and the resulting binding is
 * stored instead. The root also serves as vehicleSrpConstraintLayout. Every child is required: the
 * first one not found stops binding with a NullPointerException that names its id, so the
 * constructor is reached only after every lookup has succeeded.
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

public final class ListrowPremierBinding implements ViewBinding {
  /**
   * The ConstraintLayout the row was bound from. getRoot returns it, and
   * vehicleSrpConstraintLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the best_of child, not the child view itself, so its inner
   * views are reached through that binding. cpoBadge, dealBadge, hotCar and offersBadge have the
   * same shape.
   */
  @NonNull
  public final BadgeLayoutBinding bestOf;

  /**
   * Kept as a plain View, which bind never casts, so any view type under border_bottom is
   * accepted.
   */
  @NonNull
  public final View borderBottom;

  /**
   * Built by LineSeparatorVerticalBinding.bind from the center_border child, so this field holds
   * that binding rather than a View.
   */
  @NonNull
  public final LineSeparatorVerticalBinding centerBorder;

  @NonNull
  public final LinearLayout containerPricebadgeSpecialoffers;

  /**
   * A ConstraintLayout Barrier found by id like the other children. bind checks only that it
   * exists and is of that class.
   */
  @NonNull
  public final Barrier convenienceBarrierImgBadges;

  @NonNull
  public final BadgeLayoutBinding cpoBadge;

  @NonNull
  public final BadgeLayoutBinding dealBadge;

  @NonNull
  public final TextView dealerName;

  /**
   * A ConstraintLayout found by id, so it is a separate object from the root, unlike
   * vehicleSrpConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dealerNameAndDistance;

  @NonNull
  public final ImageView dealerUrlBadge;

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
  public final TextView milesOrMsrpBackup;

  @NonNull
  public final TextView newlyListed;

  @NonNull
  public final BadgeLayoutBinding offersBadge;

  @NonNull
  public final TextView price;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView priceDropSrp;

  @NonNull
  public final TextView sponsored;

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
   * Not a child. bind assigns the root cast to ConstraintLayout, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout vehicleSrpConstraintLayout;

  @NonNull
  public final TextView vehicleTitle;

  @NonNull
  public final ImageView srpRowImage;

  @NonNull
  public final TextView srpRowTitle;

  @NonNull
  public final TextView srpRowDealerName;

  @NonNull
  public final TextView srpRowDealerNameWrapped;

  /**
   * Typed as plain View, like srpRowSecondaryActions, srpRowContactButtons and srpRowSaveButton.
   * bind stores whatever view carries the id without a cast, so code that needs a specific
   * subclass must cast it.
   */
  @NonNull
  public final View srpRowActionButtons;

  @NonNull
  public final View srpRowSecondaryActions;

  /**
   * A LinearLayout separate from srpRowButtonContainer. Both ids are looked up and both are
   * required.
   */
  @NonNull
  public final LinearLayout srpRowButtonsLayout;

  @NonNull
  public final View srpRowContactButtons;

  @NonNull
  public final TextView srpRowButtonCall;

  @NonNull
  public final View srpRowSaveButton;

  @NonNull
  public final ImageView srpRowSaveIcon;

  /**
   * Only bind calls this private constructor, so each argument has already passed a null check.
   * The parameters are positional and many share the TextView or View type, so a swapped pair
   * still compiles. The order must match the call in bind exactly.
   */
  private ListrowPremierBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeLayoutBinding bestOf,
      @NonNull View borderBottom, @NonNull LineSeparatorVerticalBinding centerBorder,
      @NonNull LinearLayout containerPricebadgeSpecialoffers,
      @NonNull Barrier convenienceBarrierImgBadges, @NonNull BadgeLayoutBinding cpoBadge,
      @NonNull BadgeLayoutBinding dealBadge, @NonNull TextView dealerName,
      @NonNull ConstraintLayout dealerNameAndDistance, @NonNull ImageView dealerUrlBadge,
      @NonNull TextView distance, @NonNull TextView explorePayment, @NonNull ImageView favorite,
      @NonNull RelativeLayout favoriteLayout, @NonNull BadgeLayoutBinding hotCar,
      @NonNull ImageView image, @NonNull TextView milesOrMsrp, @NonNull TextView milesOrMsrpBackup,
      @NonNull TextView newlyListed, @NonNull BadgeLayoutBinding offersBadge, @NonNull TextView price,
      @NonNull Barrier priceBarrier, @NonNull TextView priceDropSrp, @NonNull TextView sponsored,
      @NonNull TextView srpRowButtonCheck, @NonNull LinearLayout srpRowButtonContainer,
      @NonNull TextView srpRowButtonPhone, @NonNull View srpRowHorizontalLine,
      @NonNull TextView stockPhoto, @NonNull TextView stockType,
      @NonNull ConstraintLayout vehicleSrpConstraintLayout, @NonNull TextView vehicleTitle,
      @NonNull ImageView srpRowImage,
      @NonNull TextView srpRowTitle,
      @NonNull TextView srpRowDealerName,
      @NonNull TextView srpRowDealerNameWrapped,
      @NonNull View srpRowActionButtons,
      @NonNull View srpRowSecondaryActions,
      @NonNull LinearLayout srpRowButtonsLayout,
      @NonNull View srpRowContactButtons,
      @NonNull TextView srpRowButtonCall,
      @NonNull View srpRowSaveButton,
      @NonNull ImageView srpRowSaveIcon) {
    // Each field is final and set once here, so the binding never swaps a view afterwards, though
    // the views themselves stay mutable.
    this.rootView = rootView;
    this.bestOf = bestOf;
    this.borderBottom = borderBottom;
    this.centerBorder = centerBorder;
    this.containerPricebadgeSpecialoffers = containerPricebadgeSpecialoffers;
    this.convenienceBarrierImgBadges = convenienceBarrierImgBadges;
    this.cpoBadge = cpoBadge;
    this.dealBadge = dealBadge;
    this.dealerName = dealerName;
    this.dealerNameAndDistance = dealerNameAndDistance;
    this.dealerUrlBadge = dealerUrlBadge;
    this.distance = distance;
    this.explorePayment = explorePayment;
    this.favorite = favorite;
    this.favoriteLayout = favoriteLayout;
    this.hotCar = hotCar;
    this.image = image;
    this.milesOrMsrp = milesOrMsrp;
    this.milesOrMsrpBackup = milesOrMsrpBackup;
    this.newlyListed = newlyListed;
    this.offersBadge = offersBadge;
    this.price = price;
    this.priceBarrier = priceBarrier;
    this.priceDropSrp = priceDropSrp;
    this.sponsored = sponsored;
    this.srpRowButtonCheck = srpRowButtonCheck;
    this.srpRowButtonContainer = srpRowButtonContainer;
    this.srpRowButtonPhone = srpRowButtonPhone;
    this.srpRowHorizontalLine = srpRowHorizontalLine;
    this.stockPhoto = stockPhoto;
    this.stockType = stockType;
    this.vehicleSrpConstraintLayout = vehicleSrpConstraintLayout;
    this.vehicleTitle = vehicleTitle;
    this.srpRowImage = srpRowImage;
    this.srpRowTitle = srpRowTitle;
    this.srpRowDealerName = srpRowDealerName;
    this.srpRowDealerNameWrapped = srpRowDealerNameWrapped;
    this.srpRowActionButtons = srpRowActionButtons;
    this.srpRowSecondaryActions = srpRowSecondaryActions;
    this.srpRowButtonsLayout = srpRowButtonsLayout;
    this.srpRowContactButtons = srpRowContactButtons;
    this.srpRowButtonCall = srpRowButtonCall;
    this.srpRowSaveButton = srpRowSaveButton;
    this.srpRowSaveIcon = srpRowSaveIcon;
  }

  /**
   * The return type is ConstraintLayout, narrower than the View declared by ViewBinding, so
   * callers can use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowPremierBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout parameters and nothing is attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowPremierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. This keeps a single addView path below and makes the returned
    // view the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.listrow_premier, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row has been added, so a failed bind throws with the row already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ListrowPremierBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order written. The first absent id ends the block, later ids are never
    // searched, and id keeps the failed value for the message below.
    missingId: {
      id = R.id.best_of;
      // Fetched as a raw View with no cast, because it is wrapped at once by
      // BadgeLayoutBinding.bind instead of being stored.
      View bestOf = ViewBindings.findChildViewById(rootView, id);
      if (bestOf == null) {
        break missingId;
      }
      // The nested binding is created right away, before any later child is checked. Only this
      // binding, not the raw View, reaches the constructor.
      BadgeLayoutBinding bindingBestOf = BadgeLayoutBinding.bind(bestOf);

      id = R.id.border_bottom;
      // No cast here, so only a null result can end the block at this step.
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.center_border;
      View centerBorder = ViewBindings.findChildViewById(rootView, id);
      if (centerBorder == null) {
        break missingId;
      }
      // center_border is wrapped by a different binding class than the badges. The raw View is not
      // kept after this.
      LineSeparatorVerticalBinding bindingCenterBorder = LineSeparatorVerticalBinding.bind(centerBorder);

      id = R.id.container_pricebadge_specialoffers;
      // Each cast like this one assumes the layout's type for that id. A different type throws
      // ClassCastException, which escapes bind instead of producing the missing-id error.
      LinearLayout containerPricebadgeSpecialoffers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPricebadgeSpecialoffers == null) {
        break missingId;
      }

      id = R.id.convenience_barrier_img_badges;
      // The cast needs the ConstraintLayout Barrier class under this id, not just any View.
      Barrier convenienceBarrierImgBadges = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (convenienceBarrierImgBadges == null) {
        break missingId;
      }

      id = R.id.cpo_badge;
      View cpoBadge = ViewBindings.findChildViewById(rootView, id);
      if (cpoBadge == null) {
        break missingId;
      }
      // Like best_of, cpo_badge becomes its own BadgeLayoutBinding instance, so badge bindings are
      // never shared between ids.
      BadgeLayoutBinding bindingCpoBadge = BadgeLayoutBinding.bind(cpoBadge);

      id = R.id.deal_badge;
      View dealBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealBadge == null) {
        break missingId;
      }
      BadgeLayoutBinding bindingDealBadge = BadgeLayoutBinding.bind(dealBadge);

      id = R.id.dealer_name;
      TextView dealerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_name_and_distance;
      // Looked up like any other child, so this ConstraintLayout is distinct from the root, which
      // is never searched for by id.
      ConstraintLayout dealerNameAndDistance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dealerNameAndDistance == null) {
        break missingId;
      }

      id = R.id.dealer_url_badge;
      ImageView dealerUrlBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dealerUrlBadge == null) {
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
      BadgeLayoutBinding bindingHotCar = BadgeLayoutBinding.bind(hotCar);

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

      id = R.id.miles_or_msrp_backup;
      // Both miles_or_msrp and this id are required. A layout that has only one of them fails at
      // whichever of the two is missing.
      TextView milesOrMsrpBackup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (milesOrMsrpBackup == null) {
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
      BadgeLayoutBinding bindingOffersBadge = BadgeLayoutBinding.bind(offersBadge);

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_barrier;
      Barrier priceBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.price_drop_srp;
      TextView priceDropSrp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDropSrp == null) {
        break missingId;
      }

      id = R.id.sponsored;
      TextView sponsored = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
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
      // A plain View lookup, so any view type with this id is accepted.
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

      // Taken from rootView without a lookup, so id is not changed and this step cannot end the
      // block. The same cast is repeated in the constructor call.
      ConstraintLayout vehicleSrpConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.vehicle_title;
      TextView vehicleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitle == null) {
        break missingId;
      }

      // The srp_row ids are checked after vehicle_title. For example, a layout missing both
      // vehicle_title and srp_row_image reports vehicle_title.
      id = R.id.srp_row_image;
      ImageView srpRowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowImage == null) {
        break missingId;
      }

      id = R.id.srp_row_title;
      TextView srpRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowTitle == null) {
        break missingId;
      }

      id = R.id.srp_row_dealer_name;
      TextView srpRowDealerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowDealerName == null) {
        break missingId;
      }

      id = R.id.srp_row_dealer_name_wrapped;
      TextView srpRowDealerNameWrapped = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srpRowDealerNameWrapped == null) {
        break missingId;
      }

      id = R.id.srp_row_action_buttons;
      // As with other plain View lookups, no ClassCastException can arise here. Only a null result
      // ends the block.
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

      // Arguments follow the constructor's parameter order. The badge and separator positions take
      // the nested bindings built above, not the raw Views that were found.
      return new ListrowPremierBinding((ConstraintLayout) rootView, bindingBestOf, borderBottom,
          bindingCenterBorder, containerPricebadgeSpecialoffers, convenienceBarrierImgBadges,
          bindingCpoBadge, bindingDealBadge, dealerName, dealerNameAndDistance, dealerUrlBadge,
          distance, explorePayment, favorite, favoriteLayout, bindingHotCar, image, milesOrMsrp,
          milesOrMsrpBackup, newlyListed, bindingOffersBadge, price, priceBarrier, priceDropSrp,
          sponsored, srpRowButtonCheck, srpRowButtonContainer, srpRowButtonPhone,
          srpRowHorizontalLine, stockPhoto, stockType, vehicleSrpConstraintLayout, vehicleTitle,
          srpRowImage, srpRowTitle, srpRowDealerName, srpRowDealerNameWrapped, srpRowActionButtons,
          srpRowSecondaryActions, srpRowButtonsLayout, srpRowContactButtons, srpRowButtonCall,
          srpRowSaveButton, srpRowSaveIcon);
    }
    // id holds the last value assigned before the break. For example, if only srp_row_save_icon is
    // absent, the message names that id after getResourceName resolves it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
