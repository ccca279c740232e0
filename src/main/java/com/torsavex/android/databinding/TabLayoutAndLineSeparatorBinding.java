/*
 * Binds the tab_layout_and_line_separator layout: a ConstraintLayout root holding a Material
 * TabLayout and a line separator that gets its own LineSeparatorBinding. bind looks up
 * line_separator first and tab_layout second, and binds the separator as soon as it is found,
 * before the tab layout is checked. Any absent child ends binding with a NullPointerException
 * carrying that child's resource name.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.tabs.TabLayout;

public final class TabLayoutAndLineSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineSeparatorBinding lineSeparator;

  @NonNull
  public final TabLayout tabLayout;

  private TabLayoutAndLineSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineSeparatorBinding lineSeparator, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.lineSeparator = lineSeparator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutAndLineSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutAndLineSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, so the root gets no
    // parent-derived layout params and stays detached.
    View root = inflater.inflate(R.layout.tab_layout_and_line_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutAndLineSeparatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }
      // The child view is wrapped by LineSeparatorBinding.bind, so callers reach the separator
      // through lineSeparator as a binding rather than as a plain View.
      LineSeparatorBinding binding_lineSeparator = LineSeparatorBinding.bind(lineSeparator);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabLayoutAndLineSeparatorBinding((ConstraintLayout) rootView,
          binding_lineSeparator, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
