/*
 * Gives typed access to the views of the listing_details_fragment layout, whose root must be a
 * CoordinatorLayout. Callers reach bind either through inflate or directly on an inflated tree;
 * bind finds 24 children by ID in a fixed order and builds the object only once all of them are
 * present. Twenty-one of those children are FragmentContainerViews, alongside a RelativeLayout, a
 * NestedScrollView and one awards section. The awards section is stored as its own
 * ViewListingDetailsAwardsSectionBinding, built from the found view, rather than as a raw View.
 * Any missing child stops bind with a NullPointerException that names the missing ID.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsFragmentBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind casts from its argument and that getRoot hands back.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the container views are held here; this object stores no reference to whatever fragments
   * those containers hold.
   */
  @NonNull
  public final FragmentContainerView carShopperResources;

  @NonNull
  public final FragmentContainerView cpoFragment;

  @NonNull
  public final FragmentContainerView nviFragment;

  @NonNull
  public final RelativeLayout progressVdp;

  /**
   * Holds a second binding object rather than a View, so the awards section's own children are
   * reached through this field's members instead of through lookups on rootView.
   */
  @NonNull
  public final ViewListingDetailsAwardsSectionBinding vdpAwards;

  @NonNull
  public final FragmentContainerView vdpBasics;

  @NonNull
  public final FragmentContainerView vdpCreditApp;

  @NonNull
  public final FragmentContainerView vdpCta;

  @NonNull
  public final FragmentContainerView vdpDisclaimerFragment;

  @NonNull
  public final FragmentContainerView vdpFeatures;

  @NonNull
  public final FragmentContainerView vdpGallery;

  @NonNull
  public final FragmentContainerView vdpHistoryReport;

  @NonNull
  public final FragmentContainerView vdpInfo;

  @NonNull
  public final FragmentContainerView vdpKeySpecs;

  @NonNull
  public final FragmentContainerView vdpLeadForm;

  @NonNull
  public final FragmentContainerView vdpPaymentFragment;

  @NonNull
  public final FragmentContainerView vdpPriceGraph;

  @NonNull
  public final FragmentContainerView vdpPriceHistory;

  @NonNull
  public final FragmentContainerView vdpReviewsFragment;

  @NonNull
  public final NestedScrollView vdpScrollView;

  @NonNull
  public final FragmentContainerView vdpSellerFragment;

  @NonNull
  public final FragmentContainerView vdpSellerNotes;

  @NonNull
  public final FragmentContainerView vdpViewThisCarLink;

  @NonNull
  public final FragmentContainerView vdpWarranty;

  /**
   * Private, so instances come only from bind, which supplies the arguments in this order;
   * same-typed neighbours such as the many FragmentContainerView parameters would be swapped
   * without any error if the order changed.
   */
  private ListingDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView carShopperResources,
      @NonNull FragmentContainerView cpoFragment, @NonNull FragmentContainerView nviFragment,
      @NonNull RelativeLayout progressVdp,
      @NonNull ViewListingDetailsAwardsSectionBinding vdpAwards,
      @NonNull FragmentContainerView vdpBasics, @NonNull FragmentContainerView vdpCreditApp,
      @NonNull FragmentContainerView vdpCta,
      @NonNull FragmentContainerView vdpDisclaimerFragment,
      @NonNull FragmentContainerView vdpFeatures, @NonNull FragmentContainerView vdpGallery,
      @NonNull FragmentContainerView vdpHistoryReport, @NonNull FragmentContainerView vdpInfo,
      @NonNull FragmentContainerView vdpKeySpecs, @NonNull FragmentContainerView vdpLeadForm,
      @NonNull FragmentContainerView vdpPaymentFragment,
      @NonNull FragmentContainerView vdpPriceGraph,
      @NonNull FragmentContainerView vdpPriceHistory,
      @NonNull FragmentContainerView vdpReviewsFragment, @NonNull NestedScrollView vdpScrollView,
      @NonNull FragmentContainerView vdpSellerFragment,
      @NonNull FragmentContainerView vdpSellerNotes,
      @NonNull FragmentContainerView vdpViewThisCarLink,
      @NonNull FragmentContainerView vdpWarranty) {
    this.rootView = rootView;
    this.carShopperResources = carShopperResources;
    this.cpoFragment = cpoFragment;
    this.nviFragment = nviFragment;
    this.progressVdp = progressVdp;
    this.vdpAwards = vdpAwards;
    this.vdpBasics = vdpBasics;
    this.vdpCreditApp = vdpCreditApp;
    this.vdpCta = vdpCta;
    this.vdpDisclaimerFragment = vdpDisclaimerFragment;
    this.vdpFeatures = vdpFeatures;
    this.vdpGallery = vdpGallery;
    this.vdpHistoryReport = vdpHistoryReport;
    this.vdpInfo = vdpInfo;
    this.vdpKeySpecs = vdpKeySpecs;
    this.vdpLeadForm = vdpLeadForm;
    this.vdpPaymentFragment = vdpPaymentFragment;
    this.vdpPriceGraph = vdpPriceGraph;
    this.vdpPriceHistory = vdpPriceHistory;
    this.vdpReviewsFragment = vdpReviewsFragment;
    this.vdpScrollView = vdpScrollView;
    this.vdpSellerFragment = vdpSellerFragment;
    this.vdpSellerNotes = vdpSellerNotes;
    this.vdpViewThisCarLink = vdpViewThisCarLink;
    this.vdpWarranty = vdpWarranty;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, for attaching to a parent or returning from a
   * fragment's view-creation callback.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root has no layout parameters from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ListingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; false keeps the inflater from adding the
    // view, leaving that step to the check below.
    View root = inflater.inflate(R.layout.listing_details_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree that contains all 24 IDs and returns a fresh binding on each call.
   * After every lookup succeeds, the root is cast to CoordinatorLayout, so a root of another type
   * throws ClassCastException even though every child was found.
   */
  @NonNull
  public static ListingDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the failing lookup's ID, skipping the return and
    // falling through to the throw. Lookup order decides which ID gets reported: with both vdp_cta
    // and vdp_info absent, vdp_cta is checked first and is the one named.
    missingId: {
      id = R.id.car_shopper_resources;
      FragmentContainerView carShopperResources = ViewBindings.findChildViewById(rootView, id);
      if (carShopperResources == null) {
        break missingId;
      }

      id = R.id.cpo_fragment;
      FragmentContainerView cpoFragment = ViewBindings.findChildViewById(rootView, id);
      if (cpoFragment == null) {
        break missingId;
      }

      id = R.id.nvi_fragment;
      FragmentContainerView nviFragment = ViewBindings.findChildViewById(rootView, id);
      if (nviFragment == null) {
        break missingId;
      }

      id = R.id.progress_vdp;
      RelativeLayout progressVdp = ViewBindings.findChildViewById(rootView, id);
      if (progressVdp == null) {
        break missingId;
      }

      id = R.id.vdp_awards;
      // Held as a plain View so it can be handed to the awards section's bind below, after the
      // null check here has already ruled out a missing view.
      View vdpAwards = ViewBindings.findChildViewById(rootView, id);
      if (vdpAwards == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the awards binding exists even when a later lookup
      // fails and this method throws.
      ViewListingDetailsAwardsSectionBinding binding_vdpAwards = ViewListingDetailsAwardsSectionBinding.bind(vdpAwards);

      id = R.id.vdp_basics;
      FragmentContainerView vdpBasics = ViewBindings.findChildViewById(rootView, id);
      if (vdpBasics == null) {
        break missingId;
      }

      id = R.id.vdp_credit_app;
      FragmentContainerView vdpCreditApp = ViewBindings.findChildViewById(rootView, id);
      if (vdpCreditApp == null) {
        break missingId;
      }

      id = R.id.vdp_cta;
      FragmentContainerView vdpCta = ViewBindings.findChildViewById(rootView, id);
      if (vdpCta == null) {
        break missingId;
      }

      id = R.id.vdp_disclaimer_fragment;
      FragmentContainerView vdpDisclaimerFragment = ViewBindings.findChildViewById(rootView, id);
      if (vdpDisclaimerFragment == null) {
        break missingId;
      }

      id = R.id.vdp_features;
      FragmentContainerView vdpFeatures = ViewBindings.findChildViewById(rootView, id);
      if (vdpFeatures == null) {
        break missingId;
      }

      id = R.id.vdp_gallery;
      FragmentContainerView vdpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vdpGallery == null) {
        break missingId;
      }

      id = R.id.vdp_history_report;
      FragmentContainerView vdpHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (vdpHistoryReport == null) {
        break missingId;
      }

      id = R.id.vdp_info;
      FragmentContainerView vdpInfo = ViewBindings.findChildViewById(rootView, id);
      if (vdpInfo == null) {
        break missingId;
      }

      id = R.id.vdp_key_specs;
      FragmentContainerView vdpKeySpecs = ViewBindings.findChildViewById(rootView, id);
      if (vdpKeySpecs == null) {
        break missingId;
      }

      id = R.id.vdp_lead_form;
      FragmentContainerView vdpLeadForm = ViewBindings.findChildViewById(rootView, id);
      if (vdpLeadForm == null) {
        break missingId;
      }

      id = R.id.vdp_payment_fragment;
      FragmentContainerView vdpPaymentFragment = ViewBindings.findChildViewById(rootView, id);
      if (vdpPaymentFragment == null) {
        break missingId;
      }

      id = R.id.vdp_price_graph;
      FragmentContainerView vdpPriceGraph = ViewBindings.findChildViewById(rootView, id);
      if (vdpPriceGraph == null) {
        break missingId;
      }

      id = R.id.vdp_price_history;
      FragmentContainerView vdpPriceHistory = ViewBindings.findChildViewById(rootView, id);
      if (vdpPriceHistory == null) {
        break missingId;
      }

      id = R.id.vdp_reviews_fragment;
      FragmentContainerView vdpReviewsFragment = ViewBindings.findChildViewById(rootView, id);
      if (vdpReviewsFragment == null) {
        break missingId;
      }

      id = R.id.vdp_scroll_view;
      NestedScrollView vdpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vdpScrollView == null) {
        break missingId;
      }

      id = R.id.vdp_seller_fragment;
      FragmentContainerView vdpSellerFragment = ViewBindings.findChildViewById(rootView, id);
      if (vdpSellerFragment == null) {
        break missingId;
      }

      id = R.id.vdp_seller_notes;
      FragmentContainerView vdpSellerNotes = ViewBindings.findChildViewById(rootView, id);
      if (vdpSellerNotes == null) {
        break missingId;
      }

      id = R.id.vdp_view_this_car_link;
      FragmentContainerView vdpViewThisCarLink = ViewBindings.findChildViewById(rootView, id);
      if (vdpViewThisCarLink == null) {
        break missingId;
      }

      id = R.id.vdp_warranty;
      FragmentContainerView vdpWarranty = ViewBindings.findChildViewById(rootView, id);
      if (vdpWarranty == null) {
        break missingId;
      }

      // Reached only after all 24 lookups are non-null; binding_vdpAwards goes in where the awards
      // View was found, so the field holds the nested binding.
      return new ListingDetailsFragmentBinding((CoordinatorLayout) rootView, carShopperResources,
          cpoFragment, nviFragment, progressVdp, binding_vdpAwards, vdpBasics, vdpCreditApp,
          vdpCta, vdpDisclaimerFragment, vdpFeatures, vdpGallery, vdpHistoryReport, vdpInfo,
          vdpKeySpecs, vdpLeadForm, vdpPaymentFragment, vdpPriceGraph, vdpPriceHistory,
          vdpReviewsFragment, vdpScrollView, vdpSellerFragment, vdpSellerNotes, vdpViewThisCarLink,
          vdpWarranty);
    }
    // The message carries the full package:type/entry name, for example
    // "com.torsavex.android:id/vdp_warranty" when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here turns a layout that lacks a required ID into an immediate failure at bind
    // time, with that ID's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
