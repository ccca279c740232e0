/*
 * Connects the inflated search-filters layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind finds each required child by resource ID,
 * in a fixed order, and passes all of them to the private constructor. Callers then read the
 * public final fields and call getRoot. The first absent view stops the lookups and is reported as
 * a NullPointerException that names its ID. All fields are assigned once in the constructor, so
 * one binding instance belongs to exactly one view tree.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.customviews.FilterListItem;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. The class keeps
 * only view references and does not hold on to the inflater or the parent passed to inflate.
 */
public final class ListingSearchResultsFiltersRefactorFragmentBinding implements ViewBinding {
  /**
   * The top-level view given to bind, after a cast to CoordinatorLayout. It is private, so callers
   * reach it through getRoot and not as a field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain View with no subtype. bind checks only that some view carries this ID, not that it has
   * any particular class.
   */
  @NonNull
  public final View basicsDivider;

  @NonNull
  public final TextView basicsHeader;

  @NonNull
  public final View fabSpacer;

  /**
   * FilterListItem is this app's own view class. bind's assignment casts the found view to it, so
   * a view of another class with this ID fails in bind and not later.
   */
  @NonNull
  public final FilterListItem filterBodyStyle;

  @NonNull
  public final FilterListItem filterCabType;

  /**
   * Each switch is looked up by its own ID, separately from any container field. bind therefore
   * does not depend on how the switches and containers are nested in one another.
   */
  @NonNull
  public final SwitchMaterial filterCarsWithCleanTitleSwitch;

  @NonNull
  public final SwitchMaterial filterCarsWithHomeDeliverySwitch;

  @NonNull
  public final SwitchMaterial filterCarsWithNoAccidentsSwitch;

  @NonNull
  public final SwitchMaterial filterCarsWithOneOwnerSwitch;

  @NonNull
  public final SwitchMaterial filterCarsWithPersonalUseSwitch;

  /**
   * The containers are typed as ConstraintLayout. If the layout changes a container's element
   * class, the matching field type and bind's local variable must change with it, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout filterCarsWithPhotosContainer;

  @NonNull
  public final SwitchMaterial filterCarsWithPhotosSwitch;

  @NonNull
  public final ConstraintLayout filterCleanTitleContainer;

  @NonNull
  public final FilterListItem filterConvenienceFeatures;

  @NonNull
  public final FilterListItem filterCylinders;

  @NonNull
  public final FilterListItem filterDealRatings;

  @NonNull
  public final FilterListItem filterDoorCount;

  @NonNull
  public final FilterListItem filterDrivetrain;

  @NonNull
  public final FilterListItem filterEntertainmentFeatures;

  @NonNull
  public final FilterListItem filterEvChargeTime;

  @NonNull
  public final FilterListItem filterEvRange;

  @NonNull
  public final FilterListItem filterExteriorColor;

  @NonNull
  public final FilterListItem filterExteriorFeatures;

  @NonNull
  public final FilterListItem filterFuel;

  @NonNull
  public final ConstraintLayout filterHomeDeliveryContainer;

  @NonNull
  public final FilterListItem filterInteriorColor;

  @NonNull
  public final FilterListItem filterMake;

  @NonNull
  public final FilterListItem filterMileage;

  @NonNull
  public final FilterListItem filterModel;

  @NonNull
  public final ConstraintLayout filterNoAccidentsContainer;

  @NonNull
  public final ConstraintLayout filterOneOwnerContainer;

  @NonNull
  public final ConstraintLayout filterPersonalUseContainer;

  @NonNull
  public final FilterListItem filterPrice;

  @NonNull
  public final FilterListItem filterSafetyFeatures;

  @NonNull
  public final FilterListItem filterSeatingFeatures;

  @NonNull
  public final FilterListItem filterSellerType;

  /**
   * The field name follows the lowercase ID filter_stocktype, which is why it reads
   * filterStocktype and not filterStockType.
   */
  @NonNull
  public final FilterListItem filterStocktype;

  @NonNull
  public final FilterListItem filterTransmission;

  @NonNull
  public final FilterListItem filterTrim;

  @NonNull
  public final ConstraintLayout filterVirtualAppointmentsContainer;

  @NonNull
  public final SwitchMaterial filterVirtualAppointmentsSwitch;

  @NonNull
  public final FilterListItem filterYear;

  /**
   * A LinearLayout that holds filter rows. Because it is a final field, code that adds or removes
   * rows changes its children, never the reference.
   */
  @NonNull
  public final LinearLayout filtersContainer;

  /**
   * The binding holds only the container view and not any fragment placed inside it. Fragment
   * transactions that target this container use its ID.
   */
  @NonNull
  public final FragmentContainerView keywordSearchContainer;

  @NonNull
  public final TextView locationHeader;

  /**
   * A second LinearLayout. It is kept apart from filtersContainer so the views inside it can be
   * handled as one group.
   */
  @NonNull
  public final LinearLayout notDealerInventoryFiltersContainer;

  /**
   * The ID is the camelCase scrollView and not snake_case like the others, so the field name
   * matches the ID exactly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The search action button. Like every field here it is non-null after bind succeeds, so click
   * listeners can be set without null checks.
   */
  @NonNull
  public final ExtendedFloatingActionButton srpFilterSearchButton;

  @NonNull
  public final View vhDivider;

  @NonNull
  public final TextView vhTitle;

  /**
   * Despite the name, this field is a FragmentContainerView and not a Fragment. Any fragment shown
   * in it must be found through the FragmentManager.
   */
  @NonNull
  public final FragmentContainerView zipCodeEntryFragment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks. Many parameters share a type: a swapped pair of
   * FilterListItem or SwitchMaterial arguments would still compile and would bind a field to the
   * wrong view. When adding a view, keep the field list, this parameter list and bind's
   * constructor call in the same order.
   */
  private ListingSearchResultsFiltersRefactorFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View basicsDivider, @NonNull TextView basicsHeader, @NonNull View fabSpacer,
      @NonNull FilterListItem filterBodyStyle, @NonNull FilterListItem filterCabType,
      @NonNull SwitchMaterial filterCarsWithCleanTitleSwitch,
      @NonNull SwitchMaterial filterCarsWithHomeDeliverySwitch,
      @NonNull SwitchMaterial filterCarsWithNoAccidentsSwitch,
      @NonNull SwitchMaterial filterCarsWithOneOwnerSwitch,
      @NonNull SwitchMaterial filterCarsWithPersonalUseSwitch,
      @NonNull ConstraintLayout filterCarsWithPhotosContainer,
      @NonNull SwitchMaterial filterCarsWithPhotosSwitch,
      @NonNull ConstraintLayout filterCleanTitleContainer,
      @NonNull FilterListItem filterConvenienceFeatures, @NonNull FilterListItem filterCylinders,
      @NonNull FilterListItem filterDealRatings, @NonNull FilterListItem filterDoorCount,
      @NonNull FilterListItem filterDrivetrain,
      @NonNull FilterListItem filterEntertainmentFeatures,
      @NonNull FilterListItem filterEvChargeTime, @NonNull FilterListItem filterEvRange,
      @NonNull FilterListItem filterExteriorColor, @NonNull FilterListItem filterExteriorFeatures,
      @NonNull FilterListItem filterFuel, @NonNull ConstraintLayout filterHomeDeliveryContainer,
      @NonNull FilterListItem filterInteriorColor, @NonNull FilterListItem filterMake,
      @NonNull FilterListItem filterMileage, @NonNull FilterListItem filterModel,
      @NonNull ConstraintLayout filterNoAccidentsContainer,
      @NonNull ConstraintLayout filterOneOwnerContainer,
      @NonNull ConstraintLayout filterPersonalUseContainer, @NonNull FilterListItem filterPrice,
      @NonNull FilterListItem filterSafetyFeatures, @NonNull FilterListItem filterSeatingFeatures,
      @NonNull FilterListItem filterSellerType, @NonNull FilterListItem filterStocktype,
      @NonNull FilterListItem filterTransmission, @NonNull FilterListItem filterTrim,
      @NonNull ConstraintLayout filterVirtualAppointmentsContainer,
      @NonNull SwitchMaterial filterVirtualAppointmentsSwitch, @NonNull FilterListItem filterYear,
      @NonNull LinearLayout filtersContainer, @NonNull FragmentContainerView keywordSearchContainer,
      @NonNull TextView locationHeader, @NonNull LinearLayout notDealerInventoryFiltersContainer,
      @NonNull NestedScrollView scrollView,
      @NonNull ExtendedFloatingActionButton srpFilterSearchButton, @NonNull View vhDivider,
      @NonNull TextView vhTitle, @NonNull FragmentContainerView zipCodeEntryFragment) {
    // Plain assignments in parameter order. Each field is final, so this is the only place it is
    // ever set.
    this.rootView = rootView;
    this.basicsDivider = basicsDivider;
    this.basicsHeader = basicsHeader;
    this.fabSpacer = fabSpacer;
    this.filterBodyStyle = filterBodyStyle;
    this.filterCabType = filterCabType;
    this.filterCarsWithCleanTitleSwitch = filterCarsWithCleanTitleSwitch;
    this.filterCarsWithHomeDeliverySwitch = filterCarsWithHomeDeliverySwitch;
    this.filterCarsWithNoAccidentsSwitch = filterCarsWithNoAccidentsSwitch;
    this.filterCarsWithOneOwnerSwitch = filterCarsWithOneOwnerSwitch;
    this.filterCarsWithPersonalUseSwitch = filterCarsWithPersonalUseSwitch;
    this.filterCarsWithPhotosContainer = filterCarsWithPhotosContainer;
    this.filterCarsWithPhotosSwitch = filterCarsWithPhotosSwitch;
    this.filterCleanTitleContainer = filterCleanTitleContainer;
    this.filterConvenienceFeatures = filterConvenienceFeatures;
    this.filterCylinders = filterCylinders;
    this.filterDealRatings = filterDealRatings;
    this.filterDoorCount = filterDoorCount;
    this.filterDrivetrain = filterDrivetrain;
    this.filterEntertainmentFeatures = filterEntertainmentFeatures;
    this.filterEvChargeTime = filterEvChargeTime;
    this.filterEvRange = filterEvRange;
    this.filterExteriorColor = filterExteriorColor;
    this.filterExteriorFeatures = filterExteriorFeatures;
    this.filterFuel = filterFuel;
    this.filterHomeDeliveryContainer = filterHomeDeliveryContainer;
    this.filterInteriorColor = filterInteriorColor;
    this.filterMake = filterMake;
    this.filterMileage = filterMileage;
    this.filterModel = filterModel;
    this.filterNoAccidentsContainer = filterNoAccidentsContainer;
    this.filterOneOwnerContainer = filterOneOwnerContainer;
    this.filterPersonalUseContainer = filterPersonalUseContainer;
    this.filterPrice = filterPrice;
    this.filterSafetyFeatures = filterSafetyFeatures;
    this.filterSeatingFeatures = filterSeatingFeatures;
    this.filterSellerType = filterSellerType;
    this.filterStocktype = filterStocktype;
    this.filterTransmission = filterTransmission;
    this.filterTrim = filterTrim;
    this.filterVirtualAppointmentsContainer = filterVirtualAppointmentsContainer;
    this.filterVirtualAppointmentsSwitch = filterVirtualAppointmentsSwitch;
    this.filterYear = filterYear;
    this.filtersContainer = filtersContainer;
    this.keywordSearchContainer = keywordSearchContainer;
    this.locationHeader = locationHeader;
    this.notDealerInventoryFiltersContainer = notDealerInventoryFiltersContainer;
    this.scrollView = scrollView;
    this.srpFilterSearchButton = srpFilterSearchButton;
    this.vhDivider = vhDivider;
    this.vhTitle = vhTitle;
    this.zipCodeEntryFragment = zipCodeEntryFragment;
  }

  /**
   * Returns the exact view passed to bind, typed as CoordinatorLayout, which narrows the View
   * return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build layout params from, so the
   * root's layout_ attributes in the XML are not applied until something adds the root to a
   * container.
   */
  @NonNull
  public static ListingSearchResultsFiltersRefactorFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and is used only for layout params.
   */
  @NonNull
  public static ListingSearchResultsFiltersRefactorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With true,
    // LayoutInflater.inflate would return the parent rather than the layout's root, and bind needs
    // the root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.listing_search_results_filters_refactor_fragment, parent, false);
    // Attachment is done here by hand so that root stays the inflated layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the root is already inside the
    // parent when the NullPointerException propagates, and the caller gets no binding for it.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, not only one produced by inflate. For example,
   * it can bind a fragment's already-inflated view. rootView must be a CoordinatorLayout, but that
   * cast happens only after every lookup has succeeded.
   */
  @NonNull
  public static ListingSearchResultsFiltersRefactorFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A labeled block used as a jump target. Any break missingId skips everything else, including
    // the return. The label and the String missingId declared after the block live in separate
    // Java namespaces, so the names do not clash.
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported. If both
      // filter_make and filter_year are absent, the message names filter_make, because it is
      // checked first, and filter_year is never looked up.
      id = R.id.basics_divider;
      // ViewBindings.findChildViewById searches rootView's descendants and returns a generic type.
      // The cast to the declared type happens at this assignment, so a wrong view class throws
      // ClassCastException here instead of reaching the missing-ID path.
      View basicsDivider = ViewBindings.findChildViewById(rootView, id);
      if (basicsDivider == null) {
        break missingId;
      }

      id = R.id.basics_header;
      // Typed as TextView, so a view with this ID must be a TextView or a subclass of it.
      TextView basicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (basicsHeader == null) {
        break missingId;
      }

      // Like basicsDivider, this only has to exist. Any View subclass is accepted.
      id = R.id.fab_spacer;
      View fabSpacer = ViewBindings.findChildViewById(rootView, id);
      if (fabSpacer == null) {
        break missingId;
      }

      id = R.id.filter_body_style;
      // The first of the FilterListItem lookups. All of them follow the same find, null-check,
      // break pattern, and each one has its own ID.
      FilterListItem filterBodyStyle = ViewBindings.findChildViewById(rootView, id);
      if (filterBodyStyle == null) {
        break missingId;
      }

      id = R.id.filter_cab_type;
      FilterListItem filterCabType = ViewBindings.findChildViewById(rootView, id);
      if (filterCabType == null) {
        break missingId;
      }

      id = R.id.filter_cars_with_clean_title_switch;
      // Switch IDs and container IDs are checked one by one, so a layout that keeps a container
      // but drops its switch still fails at this point.
      SwitchMaterial filterCarsWithCleanTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterCarsWithCleanTitleSwitch == null) {
        break missingId;
      }

      id = R.id.filter_cars_with_home_delivery_switch;
      SwitchMaterial filterCarsWithHomeDeliverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterCarsWithHomeDeliverySwitch == null) {
        break missingId;
      }

      id = R.id.filter_cars_with_no_accidents_switch;
      SwitchMaterial filterCarsWithNoAccidentsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterCarsWithNoAccidentsSwitch == null) {
        break missingId;
      }

      id = R.id.filter_cars_with_one_owner_switch;
      SwitchMaterial filterCarsWithOneOwnerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterCarsWithOneOwnerSwitch == null) {
        break missingId;
      }

      id = R.id.filter_cars_with_personal_use_switch;
      SwitchMaterial filterCarsWithPersonalUseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterCarsWithPersonalUseSwitch == null) {
        break missingId;
      }

      id = R.id.filter_cars_with_photos_container;
      // A container checked between switch lookups. The order here follows the alphabetical order
      // of the IDs, not the nesting in the layout.
      ConstraintLayout filterCarsWithPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterCarsWithPhotosContainer == null) {
        break missingId;
      }

      id = R.id.filter_cars_with_photos_switch;
      SwitchMaterial filterCarsWithPhotosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterCarsWithPhotosSwitch == null) {
        break missingId;
      }

      id = R.id.filter_clean_title_container;
      ConstraintLayout filterCleanTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterCleanTitleContainer == null) {
        break missingId;
      }

      id = R.id.filter_convenience_features;
      FilterListItem filterConvenienceFeatures = ViewBindings.findChildViewById(rootView, id);
      if (filterConvenienceFeatures == null) {
        break missingId;
      }

      id = R.id.filter_cylinders;
      FilterListItem filterCylinders = ViewBindings.findChildViewById(rootView, id);
      if (filterCylinders == null) {
        break missingId;
      }

      id = R.id.filter_deal_ratings;
      FilterListItem filterDealRatings = ViewBindings.findChildViewById(rootView, id);
      if (filterDealRatings == null) {
        break missingId;
      }

      id = R.id.filter_door_count;
      FilterListItem filterDoorCount = ViewBindings.findChildViewById(rootView, id);
      if (filterDoorCount == null) {
        break missingId;
      }

      id = R.id.filter_drivetrain;
      FilterListItem filterDrivetrain = ViewBindings.findChildViewById(rootView, id);
      if (filterDrivetrain == null) {
        break missingId;
      }

      id = R.id.filter_entertainment_features;
      FilterListItem filterEntertainmentFeatures = ViewBindings.findChildViewById(rootView, id);
      if (filterEntertainmentFeatures == null) {
        break missingId;
      }

      id = R.id.filter_ev_charge_time;
      FilterListItem filterEvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (filterEvChargeTime == null) {
        break missingId;
      }

      id = R.id.filter_ev_range;
      FilterListItem filterEvRange = ViewBindings.findChildViewById(rootView, id);
      if (filterEvRange == null) {
        break missingId;
      }

      id = R.id.filter_exterior_color;
      FilterListItem filterExteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (filterExteriorColor == null) {
        break missingId;
      }

      id = R.id.filter_exterior_features;
      FilterListItem filterExteriorFeatures = ViewBindings.findChildViewById(rootView, id);
      if (filterExteriorFeatures == null) {
        break missingId;
      }

      id = R.id.filter_fuel;
      FilterListItem filterFuel = ViewBindings.findChildViewById(rootView, id);
      if (filterFuel == null) {
        break missingId;
      }

      // Found independently of filterCarsWithHomeDeliverySwitch. Both views must be present for
      // bind to succeed.
      id = R.id.filter_home_delivery_container;
      ConstraintLayout filterHomeDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterHomeDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.filter_interior_color;
      FilterListItem filterInteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (filterInteriorColor == null) {
        break missingId;
      }

      id = R.id.filter_make;
      FilterListItem filterMake = ViewBindings.findChildViewById(rootView, id);
      if (filterMake == null) {
        break missingId;
      }

      id = R.id.filter_mileage;
      FilterListItem filterMileage = ViewBindings.findChildViewById(rootView, id);
      if (filterMileage == null) {
        break missingId;
      }

      id = R.id.filter_model;
      FilterListItem filterModel = ViewBindings.findChildViewById(rootView, id);
      if (filterModel == null) {
        break missingId;
      }

      id = R.id.filter_no_accidents_container;
      ConstraintLayout filterNoAccidentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterNoAccidentsContainer == null) {
        break missingId;
      }

      id = R.id.filter_one_owner_container;
      ConstraintLayout filterOneOwnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterOneOwnerContainer == null) {
        break missingId;
      }

      id = R.id.filter_personal_use_container;
      ConstraintLayout filterPersonalUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterPersonalUseContainer == null) {
        break missingId;
      }

      id = R.id.filter_price;
      FilterListItem filterPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterPrice == null) {
        break missingId;
      }

      id = R.id.filter_safety_features;
      FilterListItem filterSafetyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (filterSafetyFeatures == null) {
        break missingId;
      }

      id = R.id.filter_seating_features;
      FilterListItem filterSeatingFeatures = ViewBindings.findChildViewById(rootView, id);
      if (filterSeatingFeatures == null) {
        break missingId;
      }

      id = R.id.filter_seller_type;
      FilterListItem filterSellerType = ViewBindings.findChildViewById(rootView, id);
      if (filterSellerType == null) {
        break missingId;
      }

      id = R.id.filter_stocktype;
      FilterListItem filterStocktype = ViewBindings.findChildViewById(rootView, id);
      if (filterStocktype == null) {
        break missingId;
      }

      id = R.id.filter_transmission;
      FilterListItem filterTransmission = ViewBindings.findChildViewById(rootView, id);
      if (filterTransmission == null) {
        break missingId;
      }

      id = R.id.filter_trim;
      FilterListItem filterTrim = ViewBindings.findChildViewById(rootView, id);
      if (filterTrim == null) {
        break missingId;
      }

      // The container is looked up before its switch, so if both are missing, the message names
      // the container ID.
      id = R.id.filter_virtual_appointments_container;
      ConstraintLayout filterVirtualAppointmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterVirtualAppointmentsContainer == null) {
        break missingId;
      }

      id = R.id.filter_virtual_appointments_switch;
      SwitchMaterial filterVirtualAppointmentsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterVirtualAppointmentsSwitch == null) {
        break missingId;
      }

      id = R.id.filter_year;
      FilterListItem filterYear = ViewBindings.findChildViewById(rootView, id);
      if (filterYear == null) {
        break missingId;
      }

      id = R.id.filters_container;
      // Looked up by ID, even though it may be a parent of many filter views found earlier. Those
      // earlier lookups searched from rootView and did not depend on this container.
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.keyword_search_container;
      // Only the container view has to be present. No fragment needs to be attached yet when bind
      // runs.
      FragmentContainerView keywordSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchContainer == null) {
        break missingId;
      }

      id = R.id.location_header;
      TextView locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.not_dealer_inventory_filters_container;
      // Every view in the layout that carries one of these IDs is required. None is treated as
      // optional, so a layout variant without this container cannot be bound.
      LinearLayout notDealerInventoryFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (notDealerInventoryFiltersContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Uses the camelCase ID R.id.scrollView, unlike the snake_case IDs around it.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srp_filter_search_button;
      // Typed as ExtendedFloatingActionButton, the Material Components class, so the layout
      // element must be of that class or a subclass of it.
      ExtendedFloatingActionButton srpFilterSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (srpFilterSearchButton == null) {
        break missingId;
      }

      id = R.id.vh_divider;
      View vhDivider = ViewBindings.findChildViewById(rootView, id);
      if (vhDivider == null) {
        break missingId;
      }

      id = R.id.vh_title;
      TextView vhTitle = ViewBindings.findChildViewById(rootView, id);
      if (vhTitle == null) {
        break missingId;
      }

      id = R.id.zip_code_entry_fragment;
      // The last lookup. Only when it also succeeds does control reach the constructor call.
      FragmentContainerView zipCodeEntryFragment = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEntryFragment == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout is the last check. A tree whose root has some
      // other class, but which holds every ID, throws ClassCastException here and not the
      // NullPointerException below.
      return new ListingSearchResultsFiltersRefactorFragmentBinding((CoordinatorLayout) rootView,
          basicsDivider, basicsHeader, fabSpacer, filterBodyStyle, filterCabType,
          filterCarsWithCleanTitleSwitch, filterCarsWithHomeDeliverySwitch,
          filterCarsWithNoAccidentsSwitch, filterCarsWithOneOwnerSwitch,
          filterCarsWithPersonalUseSwitch, filterCarsWithPhotosContainer, filterCarsWithPhotosSwitch,
          filterCleanTitleContainer, filterConvenienceFeatures, filterCylinders, filterDealRatings,
          filterDoorCount, filterDrivetrain, filterEntertainmentFeatures, filterEvChargeTime,
          filterEvRange, filterExteriorColor, filterExteriorFeatures, filterFuel,
          filterHomeDeliveryContainer, filterInteriorColor, filterMake, filterMileage, filterModel,
          filterNoAccidentsContainer, filterOneOwnerContainer, filterPersonalUseContainer,
          filterPrice, filterSafetyFeatures, filterSeatingFeatures, filterSellerType,
          filterStocktype, filterTransmission, filterTrim, filterVirtualAppointmentsContainer,
          filterVirtualAppointmentsSwitch, filterYear, filtersContainer, keywordSearchContainer,
          locationHeader, notDealerInventoryFiltersContainer, scrollView, srpFilterSearchButton,
          vhDivider, vhTitle, zipCodeEntryFragment);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName
    // returns the full package:type/entry name, ending for instance in id/filter_make, so the
    // message names the view by its resource name and not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null returned, so callers never receive a
    // half-filled binding. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
