/*
 * Holds typed references to three required children of the main_activity layout, under a
 * CoordinatorLayout root: a BottomNavigationView, a ConstraintLayout and a FragmentContainerView.
 * inflate builds the tree, adds it to a parent only when asked, and hands it to bind. bind looks
 * the ids up in that order and throws a NullPointerException naming the first one missing.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private MainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  // Root exposed as a plain View.
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches through the inflater, so the CoordinatorLayout root is what gets returned. A
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception below can name the one that failed.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Casting rootView happens only after all three children are found. A root of another class
      // throws ClassCastException here.
      return new MainActivityBinding((CoordinatorLayout) rootView, bottomNavView, container,
          navHostFragment);
    }
    // Example: if bottom_nav_view exists but container does not, the break leaves id equal to
    // R.id.container, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
