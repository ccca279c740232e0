/*
 * Wraps the refinement_options_selection layout in a typed holder, so callers reach its views
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, wraps the two included sub-layouts
 * in their own bindings, and passes everything to the private constructor. The instance keeps
 * nothing but these final references, so it stays usable as long as the inflated views do.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class RefinementOptionsSelectionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as parentLayout, because bind
   * casts the one rootView into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addModelsButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding built over the included view with id ev_slider_component, not the raw view,
   * so that layout's children are reached through this binding.
   */
  @NonNull
  public final EvSliderLayoutBinding evSliderComponent;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final RangeSelectFilterLayoutBinding rangeSelectComponent;

  @NonNull
  public final RecyclerView refinementsRecyclerView;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final NestedScrollView scrollViewFilter;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ExtendedFloatingActionButton viewButton;

  private RefinementOptionsSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton addModelsButton, @NonNull AppBarLayout appBar,
      @NonNull EvSliderLayoutBinding evSliderComponent, @NonNull CoordinatorLayout parentLayout,
      @NonNull RangeSelectFilterLayoutBinding rangeSelectComponent,
      @NonNull RecyclerView refinementsRecyclerView, @NonNull MaterialButton resetButton,
      @NonNull NestedScrollView scrollViewFilter, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar, @NonNull ExtendedFloatingActionButton viewButton) {
    this.rootView = rootView;
    this.addModelsButton = addModelsButton;
    this.appBar = appBar;
    this.evSliderComponent = evSliderComponent;
    this.parentLayout = parentLayout;
    this.rangeSelectComponent = rangeSelectComponent;
    this.refinementsRecyclerView = refinementsRecyclerView;
    this.resetButton = resetButton;
    this.scrollViewFilter = scrollViewFilter;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefinementOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefinementOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching: the parent still supplies layout
    // params, and the returned view stays the layout root rather than the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.refinement_options_selection, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefinementOptionsSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // The labeled block returns on success, so the code after it runs only on a break. Lookups run
    // in this fixed order, and the first absent id is the one reported.
    missingId: {
      id = R.id.add_models_button;
      // A view found under the id but of another type throws ClassCastException here, not the
      // NullPointerException at the end.
      ExtendedFloatingActionButton addModelsButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addModelsButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ev_slider_component;
      View evSliderComponent = ViewBindings.findChildViewById(rootView, id);
      if (evSliderComponent == null) {
        break missingId;
      }
      // If EvSliderLayoutBinding.bind throws, later ids such as range_select_component are never
      // checked.
      EvSliderLayoutBinding binding_evSliderComponent = EvSliderLayoutBinding.bind(evSliderComponent);

      // No lookup here: the root itself serves as parentLayout. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast, after the first three lookups
      // have already run.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.range_select_component;
      View rangeSelectComponent = ViewBindings.findChildViewById(rootView, id);
      if (rangeSelectComponent == null) {
        break missingId;
      }
      RangeSelectFilterLayoutBinding binding_rangeSelectComponent = RangeSelectFilterLayoutBinding.bind(rangeSelectComponent);

      id = R.id.refinements_recyclerView;
      RecyclerView refinementsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (refinementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_filter;
      NestedScrollView scrollViewFilter = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFilter == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_button;
      ExtendedFloatingActionButton viewButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new RefinementOptionsSelectionBinding((CoordinatorLayout) rootView, addModelsButton,
          appBar, binding_evSliderComponent, parentLayout, binding_rangeSelectComponent,
          refinementsRecyclerView, resetButton, scrollViewFilter, searchView, toolbar, viewButton);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry; for example,
    // package:id/toolbar when the toolbar lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
