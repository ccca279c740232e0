/*
 * Binds the price_advice_fragment layout: a LinearLayout root holding an included calculator
 * layout and a NestedScrollView. inflate builds the tree and passes it to bind, which finds both
 * children, wraps the calculator view in its own CalculatorLayoutBinding, and throws naming the
 * first missing id.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class PriceAdviceFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included calculator view, built by CalculatorLayoutBinding.bind rather
   * than held as a bare View.
   */
  @NonNull
  public final CalculatorLayoutBinding calculator;

  @NonNull
  public final NestedScrollView scrollView;

  private PriceAdviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CalculatorLayoutBinding calculator, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.calculator = calculator;
    this.scrollView = scrollView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceAdviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceAdviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own root. Attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.price_advice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceAdviceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.calculator;
      View calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }
      // This nested bind runs before scroll_view is looked up, so any error it raises comes ahead
      // of a missing scroll view.
      CalculatorLayoutBinding binding_calculator = CalculatorLayoutBinding.bind(calculator);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new PriceAdviceFragmentBinding((LinearLayout) rootView, binding_calculator, scrollView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
