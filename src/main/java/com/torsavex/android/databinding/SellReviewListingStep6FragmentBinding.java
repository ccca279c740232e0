/*
 * Gives typed access to the views of the sell_review_listing_step6_fragment layout under a
 * CoordinatorLayout root: car name, price, condition and mileage text, the photo gallery, two
 * review sections, seller text fields, a nested progress bar binding and the edit and list
 * buttons. Either inflate overload inflates the layout and hands its root to bind, the only caller
 * of the private constructor. bind looks up eighteen IDs in a fixed order and stops at the first
 * one absent, throwing NullPointerException with that ID's resource name. Otherwise every
 * reference is non-null and, being final, never changes.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.ui.sell.wizard.step6.SellReviewCarGalleryView;
import com.torsavex.android.ui.sell.wizard.step6.SellReviewSectionView;
import com.google.android.material.divider.MaterialDivider;

public final class SellReviewListingStep6FragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView carCondition;

  @NonNull
  public final TextView carName;

  @NonNull
  public final SellReviewCarGalleryView carPhotos;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final MaterialDivider ctaLayoutDivider;

  @NonNull
  public final Button editListingCta;

  @NonNull
  public final NestedScrollView features;

  /**
   * Held as a binding for the nested layout rather than as a View, so callers reach that layout's
   * views through its own fields.
   */
  @NonNull
  public final ViewSellWizardProgressbarBinding layoutViewProgressbar;

  @NonNull
  public final Button listCarCta;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final SellReviewSectionView sectionBasics;

  @NonNull
  public final SellReviewSectionView sectionFeatures;

  @NonNull
  public final TextView sellerLocation;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView sellerNotes;

  @NonNull
  public final TextView subtitleSellerInfo;

  @NonNull
  public final TextView subtitleSellerNotes;

  @NonNull
  public static SellReviewListingStep6FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellReviewListingStep6FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the fragment root rather than parent, while a
    // given parent still supplies layout params. When attachToParent is true parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.sell_review_listing_step6_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private; each argument has already been checked by bind, so none is null when this runs.
   */
  private SellReviewListingStep6FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actions, @NonNull TextView carCondition, @NonNull TextView carName,
      @NonNull SellReviewCarGalleryView carPhotos, @NonNull TextView carPrice,
      @NonNull MaterialDivider ctaLayoutDivider, @NonNull Button editListingCta,
      @NonNull NestedScrollView features,
      @NonNull ViewSellWizardProgressbarBinding layoutViewProgressbar,
      @NonNull Button listCarCta, @NonNull TextView mileage,
      @NonNull SellReviewSectionView sectionBasics,
      @NonNull SellReviewSectionView sectionFeatures, @NonNull TextView sellerLocation,
      @NonNull TextView sellerName, @NonNull TextView sellerNotes,
      @NonNull TextView subtitleSellerInfo, @NonNull TextView subtitleSellerNotes) {
    this.rootView = rootView;
    this.actions = actions;
    this.carCondition = carCondition;
    this.carName = carName;
    this.carPhotos = carPhotos;
    this.carPrice = carPrice;
    this.ctaLayoutDivider = ctaLayoutDivider;
    this.editListingCta = editListingCta;
    this.features = features;
    this.layoutViewProgressbar = layoutViewProgressbar;
    this.listCarCta = listCarCta;
    this.mileage = mileage;
    this.sectionBasics = sectionBasics;
    this.sectionFeatures = sectionFeatures;
    this.sellerLocation = sellerLocation;
    this.sellerName = sellerName;
    this.sellerNotes = sellerNotes;
    this.subtitleSellerInfo = subtitleSellerInfo;
    this.subtitleSellerNotes = subtitleSellerNotes;
  }

  @NonNull
  public static SellReviewListingStep6FragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.actions;
      // findChildViewById is generic, so the declared type decides the cast: a view with this ID
      // but another class throws ClassCastException at the assignment instead of reaching the
      // missing-ID message.
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.car_condition;
      TextView carCondition = ViewBindings.findChildViewById(rootView, id);
      if (carCondition == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_photos;
      SellReviewCarGalleryView carPhotos = ViewBindings.findChildViewById(rootView, id);
      if (carPhotos == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.cta_layout_divider;
      MaterialDivider ctaLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayoutDivider == null) {
        break missingId;
      }

      id = R.id.edit_listing_cta;
      Button editListingCta = ViewBindings.findChildViewById(rootView, id);
      if (editListingCta == null) {
        break missingId;
      }

      id = R.id.features;
      NestedScrollView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.layout_view_progressbar;
      // Looked up as a plain View because it is at once handed to
      // ViewSellWizardProgressbarBinding.bind, which produces the nested binding stored in
      // layoutViewProgressbar.
      View layoutViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the nested bind surfaces
      // before list_car_cta and the later IDs are checked.
      ViewSellWizardProgressbarBinding binding_layoutViewProgressbar = ViewSellWizardProgressbarBinding.bind(layoutViewProgressbar);

      id = R.id.list_car_cta;
      Button listCarCta = ViewBindings.findChildViewById(rootView, id);
      if (listCarCta == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      // Both sections share one class and differ only by ID, so section_basics and
      // section_features swapped in the layout would still bind without error.
      id = R.id.section_basics;
      SellReviewSectionView sectionBasics = ViewBindings.findChildViewById(rootView, id);
      if (sectionBasics == null) {
        break missingId;
      }

      id = R.id.section_features;
      SellReviewSectionView sectionFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sectionFeatures == null) {
        break missingId;
      }

      id = R.id.seller_location;
      TextView sellerLocation = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocation == null) {
        break missingId;
      }

      id = R.id.seller_name;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.seller_notes;
      TextView sellerNotes = ViewBindings.findChildViewById(rootView, id);
      if (sellerNotes == null) {
        break missingId;
      }

      id = R.id.subtitle_seller_info;
      TextView subtitleSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSellerInfo == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eighteen views were found.
      id = R.id.subtitle_seller_notes;
      TextView subtitleSellerNotes = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSellerNotes == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a layout with a different root class throws
      // ClassCastException here, after every child was found.
      return new SellReviewListingStep6FragmentBinding((CoordinatorLayout) rootView, actions,
          carCondition, carName, carPhotos, carPrice, ctaLayoutDivider, editListingCta, features,
          binding_layoutViewProgressbar, listCarCta, mileage, sectionBasics, sectionFeatures,
          sellerLocation, sellerName, sellerNotes, subtitleSellerInfo, subtitleSellerNotes);
    }
    // Example: if car_price is missing, id was last set to R.id.car_price, so the message ends
    // with that ID's full resource name, ending in id/car_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
