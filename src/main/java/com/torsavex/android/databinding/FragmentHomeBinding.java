/*
 * Gives typed access to the views of the fragment_home resource. Its CoordinatorLayout root holds
 * an ad view, two extended floating action buttons, a placeholder View, a nested scroll view, one
 * LinearLayout, two ConstraintLayouts and seven FragmentContainerViews. The inflate overloads
 * create the tree and pass its root to bind. bind checks all fifteen children by id in a fixed
 * order and builds the instance. Otherwise it throws NullPointerException naming the first id it
 * could not find.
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

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentHomeBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdManagerAdView adUnderWidget;

  @NonNull
  public final ExtendedFloatingActionButton advancedSearchFabSticky;

  /**
   * This view is typed as plain View, so bind accepts any widget class with this id.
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
   * This view is found under R.id.hero_ad, not an id matching the field name, so searching the
   * layout for it needs that id.
   */
  @NonNull
  public final FragmentContainerView fendeTia;

  @NonNull
  public final FragmentContainerView homeInstantOffer;

  @NonNull
  public final FragmentContainerView homeResearch;

  /**
   * The nested scroll container is looked up like the other children rather than taken from the
   * root, so it sits below the CoordinatorLayout root.
   */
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

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdManagerAdView adUnderWidget,
      @NonNull ExtendedFloatingActionButton advancedSearchFabSticky,
      @NonNull View advancedSearchPlaceholder, @NonNull FragmentContainerView bodyStyleSearch,
      @NonNull ConstraintLayout bottomSheetSearchFabLayout, @NonNull ConstraintLayout extraFields,
      @NonNull FragmentContainerView fendeTia, @NonNull FragmentContainerView homeInstantOffer,
      @NonNull FragmentContainerView homeResearch, @NonNull NestedScrollView homeScrollview,
      @NonNull ExtendedFloatingActionButton launchSearchFabSticky,
      @NonNull FragmentContainerView recentSearches,
      @NonNull FragmentContainerView recommendedCars, @NonNull LinearLayout scrollableLayout,
      @NonNull FragmentContainerView searchWidget) {
    // The parameters follow the same order as the lookups in bind. A new view must be added at
    // matching positions in the fields, this constructor and the return call in bind.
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

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout at the top of the tree. This is the object inflate adds to the
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    @NonNull final View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if launch_search_fab_sticky is missing, the ten lookups before it have
    // succeeded. Its id is the one reported, and the last four ids are never searched.
    missingId: {
      id = R.id.ad_under_widget;
      // The ad view is required like every other child here. A layout without it makes bind throw.
      AdManagerAdView adUnderWidget = ViewBindings.findChildViewById(rootView, id);
      if (adUnderWidget == null) {
        break missingId;
      }

      id = R.id.advanced_search_fab_sticky;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class causes ClassCastException rather than the missing-view error.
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

      // The root is cast to CoordinatorLayout only after all fifteen lookups pass. As a result, a
      // missing view is reported before a wrong root type would be.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, adUnderWidget, advancedSearchFabSticky, advancedSearchPlaceholder, bodyStyleSearch, bottomSheetSearchFabLayout, extraFields, fendeTia, homeInstantOffer, homeResearch, homeScrollview, launchSearchFabSticky, recentSearches, recommendedCars, scrollableLayout, searchWidget);
    }
    // id still names the view that failed. For example, it holds R.id.hero_ad if fendeTia was
    // absent, and getResourceName turns that into "package:id/hero_ad" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
