/*
 * Binds the home_fragment_searchandfilter_flag layout, whose root is a CoordinatorLayout, to
 * fifteen typed child views. These are an ad view, two extended floating action buttons, a
 * placeholder view, seven fragment containers, two constraint layouts, a nested scroll view and a
 * linear layout. inflate creates the tree and passes its root to bind, which fetches each child by
 * ID in a fixed order. bind either builds the binding or throws a NullPointerException naming the
 * first missing ID. The binding only holds references and sets up no fragments, ads or listeners.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentSearchandfilterFlagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as AdManagerAdView from Google Mobile Ads, so the view under ad_under_widget must be of
   * that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AdManagerAdView adUnderWidget;

  /**
   * advancedSearchFabSticky and launchSearchFabSticky are separate fields with separate IDs, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final ExtendedFloatingActionButton advancedSearchFabSticky;

  /**
   * Held as a plain View, so any widget type under advanced_search_placeholder satisfies the
   * binding.
   */
  @NonNull
  public final View advancedSearchPlaceholder;

  @NonNull
  public final FragmentContainerView bodyStyleSearch;

  @NonNull
  public final ConstraintLayout bottomSheetSearchFabLayout;

  @NonNull
  public final ConstraintLayout extraFields;

  /**
   * Filled from the view with ID hero_ad. The field name does not follow that ID, so search for
   * hero_ad when tracing this view in the layout.
   */
  @NonNull
  public final FragmentContainerView fendeTia;

  @NonNull
  public final FragmentContainerView homeInstantOffer;

  @NonNull
  public final FragmentContainerView homeResearch;

  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final ExtendedFloatingActionButton launchSearchFabSticky;

  @NonNull
  public final FragmentContainerView recentSearches;

  @NonNull
  public final FragmentContainerView recommendedCars;

  @NonNull
  public final LinearLayout scrollableLayout;

  @NonNull
  public final FragmentContainerView searchWidget;

  /**
   * Private, so instances come only from bind, which passes only non-null views it has already
   * checked.
   */
  private HomeFragmentSearchandfilterFlagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdManagerAdView adUnderWidget,
      @NonNull ExtendedFloatingActionButton advancedSearchFabSticky,
      @NonNull View advancedSearchPlaceholder, @NonNull FragmentContainerView bodyStyleSearch,
      @NonNull ConstraintLayout bottomSheetSearchFabLayout,
      @NonNull ConstraintLayout extraFields, @NonNull FragmentContainerView fendeTia,
      @NonNull FragmentContainerView homeInstantOffer, @NonNull FragmentContainerView homeResearch,
      @NonNull NestedScrollView homeScrollview,
      @NonNull ExtendedFloatingActionButton launchSearchFabSticky,
      @NonNull FragmentContainerView recentSearches, @NonNull FragmentContainerView recommendedCars,
      @NonNull LinearLayout scrollableLayout, @NonNull FragmentContainerView searchWidget) {
    this.rootView = rootView;
    this.adUnderWidget = adUnderWidget;
    this.advancedSearchFabSticky = advancedSearchFabSticky;
    this.advancedSearchPlaceholder = advancedSearchPlaceholder;
    this.bodyStyleSearch = bodyStyleSearch;
    this.bottomSheetSearchFabLayout = bottomSheetSearchFabLayout;
    this.extraFields = extraFields;
    this.fendeTia = fendeTia;
    this.homeInstantOffer = homeInstantOffer;
    this.homeResearch = homeResearch;
    this.homeScrollview = homeScrollview;
    this.launchSearchFabSticky = launchSearchFabSticky;
    this.recentSearches = recentSearches;
    this.recommendedCars = recommendedCars;
    this.scrollableLayout = scrollableLayout;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchandfilterFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchandfilterFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The root is added to parent below when
    // requested, which then requires parent to be non-null, and bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.home_fragment_searchandfilter_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSearchandfilterFlagBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // All fifteen lookups run in declaration order. For example, if search_widget and
    // home_scrollview were both absent, the exception names home_scrollview, the earlier of the
    // two.
    missingId: {
      id = R.id.ad_under_widget;
      AdManagerAdView adUnderWidget = ViewBindings.findChildViewById(rootView, id);
      if (adUnderWidget == null) {
        break missingId;
      }

      id = R.id.advanced_search_fab_sticky;
      ExtendedFloatingActionButton advancedSearchFabSticky = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchFabSticky == null) {
        break missingId;
      }

      id = R.id.advanced_search_placeholder;
      View advancedSearchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchPlaceholder == null) {
        break missingId;
      }

      id = R.id.body_style_search;
      FragmentContainerView bodyStyleSearch = ViewBindings.findChildViewById(rootView, id);
      if (bodyStyleSearch == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_search_fab_layout;
      ConstraintLayout bottomSheetSearchFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSearchFabLayout == null) {
        break missingId;
      }

      id = R.id.extra_fields;
      ConstraintLayout extraFields = ViewBindings.findChildViewById(rootView, id);
      if (extraFields == null) {
        break missingId;
      }

      id = R.id.hero_ad;
      FragmentContainerView fendeTia = ViewBindings.findChildViewById(rootView, id);
      if (fendeTia == null) {
        break missingId;
      }

      id = R.id.home_instant_offer;
      FragmentContainerView homeInstantOffer = ViewBindings.findChildViewById(rootView, id);
      if (homeInstantOffer == null) {
        break missingId;
      }

      id = R.id.home_research;
      FragmentContainerView homeResearch = ViewBindings.findChildViewById(rootView, id);
      if (homeResearch == null) {
        break missingId;
      }

      id = R.id.home_scrollview;
      NestedScrollView homeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollview == null) {
        break missingId;
      }

      id = R.id.launch_search_fab_sticky;
      ExtendedFloatingActionButton launchSearchFabSticky = ViewBindings.findChildViewById(rootView, id);
      if (launchSearchFabSticky == null) {
        break missingId;
      }

      id = R.id.recent_searches;
      FragmentContainerView recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recommended_cars;
      FragmentContainerView recommendedCars = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCars == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      LinearLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.search_widget;
      FragmentContainerView searchWidget = ViewBindings.findChildViewById(rootView, id);
      if (searchWidget == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A layout whose root is another type fails here with
      // ClassCastException instead of the missing-ID error.
      return new HomeFragmentSearchandfilterFlagBinding((CoordinatorLayout) rootView, adUnderWidget,
          advancedSearchFabSticky, advancedSearchPlaceholder, bodyStyleSearch,
          bottomSheetSearchFabLayout, extraFields, fendeTia, homeInstantOffer, homeResearch,
          homeScrollview, launchSearchFabSticky, recentSearches, recommendedCars, scrollableLayout,
          searchWidget);
    }
    // Reached only after a break, when id holds the ID whose lookup returned null. getResourceName
    // turns that ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
