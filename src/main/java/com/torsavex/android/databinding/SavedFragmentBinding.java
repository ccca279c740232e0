/*
 * Holds typed references into the saved_fragment layout, whose CoordinatorLayout root contains a
 * tab strip, a ViewPager2 and an empty-state container. bind resolves them in order and hands the
 * two included layouts to TabLayoutAndLineSeparatorBinding and SavedEmptyStateBinding. This
 * binding therefore succeeds only when both nested binds succeed too.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SavedFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the include with id included_tab_layout, giving access to that layout's
   * own views.
   */
  @NonNull
  public final TabLayoutAndLineSeparatorBinding includedTabLayout;

  @NonNull
  public final LinearLayout savedEmptyContainerWithAuth;

  /**
   * Nested binding for the empty state; SavedTabFragmentBinding uses SavedEmptyStateBinding the
   * same way.
   */
  @NonNull
  public final SavedEmptyStateBinding savedEmptyStateInclude;

  @NonNull
  public final ViewPager2 viewPager;

  private SavedFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayoutAndLineSeparatorBinding includedTabLayout,
      @NonNull LinearLayout savedEmptyContainerWithAuth,
      @NonNull SavedEmptyStateBinding savedEmptyStateInclude, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includedTabLayout = includedTabLayout;
    this.savedEmptyContainerWithAuth = savedEmptyContainerWithAuth;
    this.savedEmptyStateInclude = savedEmptyStateInclude;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the layout root as the view passed to bind. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.saved_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.included_tab_layout;
      View includedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedTabLayout == null) {
        break missingId;
      }
      // If the nested bind throws, its exception escapes and the remaining ids here are never
      // looked up.
      TabLayoutAndLineSeparatorBinding binding_includedTabLayout = TabLayoutAndLineSeparatorBinding.bind(includedTabLayout);

      id = R.id.saved_empty_container_with_auth;
      LinearLayout savedEmptyContainerWithAuth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (savedEmptyContainerWithAuth == null) {
        break missingId;
      }

      id = R.id.saved_empty_state_include;
      View savedEmptyStateInclude = ViewBindings.findChildViewById(rootView, id);
      if (savedEmptyStateInclude == null) {
        break missingId;
      }
      // SavedEmptyStateBinding.bind casts this view to RelativeLayout and needs its nine child ids,
      // or it throws before view_pager is looked up.
      SavedEmptyStateBinding binding_savedEmptyStateInclude = SavedEmptyStateBinding.bind(savedEmptyStateInclude);

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after all four child lookups pass.
      return new SavedFragmentBinding((CoordinatorLayout) rootView, binding_includedTabLayout,
          savedEmptyContainerWithAuth, binding_savedEmptyStateInclude, viewPager);
    }
    // Reached only through a break, with id naming the first absent view; for example, view_pager
    // when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
