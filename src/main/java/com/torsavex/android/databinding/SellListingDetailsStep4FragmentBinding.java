/*
 * Gives typed access to the views of the sell_listing_details_step4_fragment layout, which include
 * two text inputs with their TextInputLayout wrappers and two included layouts. inflate turns the
 * layout resource into a view tree and hands its root to bind, which looks up the twelve children
 * by id in declaration order and wraps both includes in their own bindings. Only when every lookup
 * succeeds does the private constructor store them in final fields; the first missing id ends the
 * call with a NullPointerException that names it.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SellListingDetailsStep4FragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to CoordinatorLayout and stores it
   * here for getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addPhotosCta;

  @NonNull
  public final MaterialDivider ctaLayoutDivider;

  /**
   * Binding for an included layout: bind resolves the include's root under layout_view_progressbar
   * and builds this from it, so the progress bar's own views are reached through this field.
   */
  @NonNull
  public final ViewSellWizardProgressbarBinding layoutViewProgressbar;

  @NonNull
  public final ScrollView listingDetailsScrollView;

  @NonNull
  public final TextInputEditText sellCarDetailsStep4CarPrice;

  /**
   * Bound separately from the edit field above, under its own id; TextInputLayout is where hints
   * and error text are shown, while the entered text is read from the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout sellCarDetailsStep4CarPriceLayout;

  @NonNull
  public final TextInputEditText sellCarDetailsStep4CarSellerNotes;

  @NonNull
  public final TextInputLayout sellCarDetailsStep4CarSellerNotesLayout;

  @NonNull
  public final FrameLayout sellCarDetailsStep4CtaLayout;

  /**
   * Another nested binding, built from the root found under
   * sell_car_details_step4_estimate_layout.
   */
  @NonNull
  public final LayoutCarEstimationBinding sellCarDetailsStep4EstimateLayout;

  @NonNull
  public final TextView sellCarDetailsStep4ListingPrice;

  @NonNull
  public final TextView sellCarDetailsStep4PriceTips;

  /**
   * Private; only bind calls it, and only with values that have each passed a null check.
   */
  private SellListingDetailsStep4FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addPhotosCta, @NonNull MaterialDivider ctaLayoutDivider,
      @NonNull ViewSellWizardProgressbarBinding layoutViewProgressbar,
      @NonNull ScrollView listingDetailsScrollView,
      @NonNull TextInputEditText sellCarDetailsStep4CarPrice,
      @NonNull TextInputLayout sellCarDetailsStep4CarPriceLayout,
      @NonNull TextInputEditText sellCarDetailsStep4CarSellerNotes,
      @NonNull TextInputLayout sellCarDetailsStep4CarSellerNotesLayout,
      @NonNull FrameLayout sellCarDetailsStep4CtaLayout,
      @NonNull LayoutCarEstimationBinding sellCarDetailsStep4EstimateLayout,
      @NonNull TextView sellCarDetailsStep4ListingPrice,
      @NonNull TextView sellCarDetailsStep4PriceTips) {
    this.rootView = rootView;
    this.addPhotosCta = addPhotosCta;
    this.ctaLayoutDivider = ctaLayoutDivider;
    this.layoutViewProgressbar = layoutViewProgressbar;
    this.listingDetailsScrollView = listingDetailsScrollView;
    this.sellCarDetailsStep4CarPrice = sellCarDetailsStep4CarPrice;
    this.sellCarDetailsStep4CarPriceLayout = sellCarDetailsStep4CarPriceLayout;
    this.sellCarDetailsStep4CarSellerNotes = sellCarDetailsStep4CarSellerNotes;
    this.sellCarDetailsStep4CarSellerNotesLayout = sellCarDetailsStep4CarSellerNotesLayout;
    this.sellCarDetailsStep4CtaLayout = sellCarDetailsStep4CtaLayout;
    this.sellCarDetailsStep4EstimateLayout = sellCarDetailsStep4EstimateLayout;
    this.sellCarDetailsStep4ListingPrice = sellCarDetailsStep4ListingPrice;
    this.sellCarDetailsStep4PriceTips = sellCarDetailsStep4PriceTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellListingDetailsStep4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellListingDetailsStep4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false whatever the caller asks; the parent still lets the inflater
    // create matching layout params. Attaching is done by addView afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_listing_details_step4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a break leaves the block id still holds the one
   * that failed; for example, if cta_layout_divider is absent, add_photos_cta has already been
   * found and the error names cta_layout_divider.
   */
  @NonNull
  public static SellListingDetailsStep4FragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.add_photos_cta;
      Button addPhotosCta = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosCta == null) {
        break missingId;
      }

      id = R.id.cta_layout_divider;
      MaterialDivider ctaLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_view_progressbar;
      View layoutViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressbar == null) {
        break missingId;
      }
      // Built right after the include is found and before later lookups, so an exception from the
      // nested bind leaves this method before any further ids are checked.
      ViewSellWizardProgressbarBinding binding_layoutViewProgressbar = ViewSellWizardProgressbarBinding.bind(layoutViewProgressbar);

      id = R.id.listing_details_scroll_view;
      ScrollView listingDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_car_price;
      TextInputEditText sellCarDetailsStep4CarPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4CarPrice == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_car_price_layout;
      TextInputLayout sellCarDetailsStep4CarPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4CarPriceLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_car_seller_notes;
      TextInputEditText sellCarDetailsStep4CarSellerNotes = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4CarSellerNotes == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_car_seller_notes_layout;
      TextInputLayout sellCarDetailsStep4CarSellerNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4CarSellerNotesLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_cta_layout;
      FrameLayout sellCarDetailsStep4CtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4CtaLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_estimate_layout;
      View sellCarDetailsStep4EstimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4EstimateLayout == null) {
        break missingId;
      }
      // Same pattern as the progress bar include: the nested binding is built only from a non-null
      // root.
      LayoutCarEstimationBinding binding_sellCarDetailsStep4EstimateLayout = LayoutCarEstimationBinding.bind(sellCarDetailsStep4EstimateLayout);

      id = R.id.sell_car_details_step4_listing_price;
      TextView sellCarDetailsStep4ListingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4ListingPrice == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step4_price_tips;
      TextView sellCarDetailsStep4PriceTips = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep4PriceTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a
      // CoordinatorLayout.
      return new SellListingDetailsStep4FragmentBinding((CoordinatorLayout) rootView, addPhotosCta,
          ctaLayoutDivider, binding_layoutViewProgressbar, listingDetailsScrollView,
          sellCarDetailsStep4CarPrice, sellCarDetailsStep4CarPriceLayout,
          sellCarDetailsStep4CarSellerNotes, sellCarDetailsStep4CarSellerNotesLayout,
          sellCarDetailsStep4CtaLayout, binding_sellCarDetailsStep4EstimateLayout,
          sellCarDetailsStep4ListingPrice, sellCarDetailsStep4PriceTips);
    }
    // getResourceName resolves the id to package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
