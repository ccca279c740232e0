/*
 * Wraps calculator_fragment, a CoordinatorLayout root holding a ViewPager2, an ad view and an
 * included tab-layout layout. inflate builds the tree, and bind checks the pager, the ad and the
 * include in that order. The include is found as a plain View and handed to
 * TabLayoutAndLineSeparatorBinding.bind, so callers get a typed binding for it. Any missing id
 * aborts with its resource name in the exception.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class CalculatorFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 calcViewPager;

  @NonNull
  public final AdManagerAdView calculatorAd;

  @NonNull
  public final TabLayoutAndLineSeparatorBinding includedTabLayout;

  private CalculatorFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 calcViewPager, @NonNull AdManagerAdView calculatorAd,
      @NonNull TabLayoutAndLineSeparatorBinding includedTabLayout) {
    this.rootView = rootView;
    this.calcViewPager = calcViewPager;
    this.calculatorAd = calculatorAd;
    this.includedTabLayout = includedTabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root suitable layout params, while attaching waits for the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calculator_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calc_view_pager;
      ViewPager2 calcViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (calcViewPager == null) {
        break missingId;
      }

      id = R.id.calculator_ad;
      // The view is cast to the ads library's AdManagerAdView, so the layout must declare that
      // exact widget type at this id or the cast fails.
      AdManagerAdView calculatorAd = (AdManagerAdView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorAd == null) {
        break missingId;
      }

      id = R.id.included_tab_layout;
      // This is looked up as a View because the include is exposed through its binding class, not
      // as a widget.
      View includedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedTabLayout == null) {
        break missingId;
      }
      // Only the nested binding is stored in the field; the raw included View is not kept.
      TabLayoutAndLineSeparatorBinding binding_includedTabLayout =
          TabLayoutAndLineSeparatorBinding.bind(includedTabLayout);

      return new CalculatorFragmentBinding((CoordinatorLayout) rootView, calcViewPager,
          calculatorAd, binding_includedTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
