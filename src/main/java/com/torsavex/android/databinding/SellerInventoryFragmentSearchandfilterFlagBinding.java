/*
 * Wraps the seller_inventory_fragment_searchandfilter_flag tree: a RecyclerView, a ProgressBar,
 * three Buttons, an AppBarLayout and a ConstraintLayout, all stored as final fields. Both inflate
 * overloads funnel into bind, and bind is the only caller of the private constructor, so an
 * instance exists only once every child has been found with its expected type. The lookups run in
 * a fixed order, the first failure decides which ID is reported, and no partial binding is ever
 * returned.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for seller_inventory_fragment_searchandfilter_flag, rooted in a CoordinatorLayout with
 * seven required children.
 */
public final class SellerInventoryFragmentSearchandfilterFlagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressSellerInventory;

  @NonNull
  public final Button sellerInventoryFilter;

  @NonNull
  public final RecyclerView sellerInventoryRv;

  @NonNull
  public final Button sellerInventorySort;

  @NonNull
  public final Button sellerNewSearch;

  @NonNull
  public final AppBarLayout toolbarSellerInventoryLayout;

  @NonNull
  public final ConstraintLayout sellerInventoryNoResults;

  /**
   * With no parent, the root's layout_ attributes are not applied, and attaching the root is left
   * to the caller.
   */
  @NonNull
  public static SellerInventoryFragmentSearchandfilterFlagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, adds the root only when asked, then binds. With attachToParent
   * true, a null parent fails at addView, and any bind failure happens after the root is already
   * in parent.
   */
  @NonNull
  public static SellerInventoryFragmentSearchandfilterFlagBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_inventory_fragment_searchandfilter_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter order here fixes the order in which bind must pass its arguments. The three
   * Button parameters share a type, so swapping them would compile yet wire the filter, sort and
   * new-search buttons to the wrong fields.
   */
  private SellerInventoryFragmentSearchandfilterFlagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressSellerInventory, @NonNull Button sellerInventoryFilter,
      @NonNull RecyclerView sellerInventoryRv, @NonNull Button sellerInventorySort,
      @NonNull Button sellerNewSearch, @NonNull AppBarLayout toolbarSellerInventoryLayout,
      @NonNull ConstraintLayout sellerInventoryNoResults) {
    this.rootView = rootView;
    this.progressSellerInventory = progressSellerInventory;
    this.sellerInventoryFilter = sellerInventoryFilter;
    this.sellerInventoryRv = sellerInventoryRv;
    this.sellerInventorySort = sellerInventorySort;
    this.sellerNewSearch = sellerNewSearch;
    this.toolbarSellerInventoryLayout = toolbarSellerInventoryLayout;
    this.sellerInventoryNoResults = sellerInventoryNoResults;
  }

  /**
   * Any view can be passed, so a tree built elsewhere can be bound as long as all seven IDs sit
   * beneath it. rootView must still be a CoordinatorLayout for the cast in the return statement to
   * succeed.
   */
  @NonNull
  public static SellerInventoryFragmentSearchandfilterFlagBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the right view
      // once a break skips the remaining checks.
      id = R.id.progress_seller_inventory;
      ProgressBar progressSellerInventory = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSellerInventory == null) {
        break missingId;
      }

      id = R.id.seller_inventory_filter;
      Button sellerInventoryFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sellerInventoryFilter == null) {
        break missingId;
      }

      id = R.id.seller_inventory_rv;
      RecyclerView sellerInventoryRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sellerInventoryRv == null) {
        break missingId;
      }

      id = R.id.seller_inventory_sort;
      Button sellerInventorySort = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sellerInventorySort == null) {
        break missingId;
      }

      id = R.id.seller_new_Search;
      Button sellerNewSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sellerNewSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_seller_inventory_layout;
      AppBarLayout toolbarSellerInventoryLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSellerInventoryLayout == null) {
        break missingId;
      }

      // Checked last. If both progress_seller_inventory and seller_inventory_no_results are
      // missing, only progress_seller_inventory is reported, because its break comes first.
      id = R.id.seller_inventory_no_results;
      ConstraintLayout sellerInventoryNoResults = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellerInventoryNoResults == null) {
        break missingId;
      }

      return new SellerInventoryFragmentSearchandfilterFlagBinding((CoordinatorLayout) rootView,
          progressSellerInventory, sellerInventoryFilter, sellerInventoryRv, sellerInventorySort,
          sellerNewSearch, toolbarSellerInventoryLayout, sellerInventoryNoResults);
    }
    // Reached only through a break. id still holds the ID of the lookup that failed, and
    // getResourceName turns it into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
