/*
 * Wraps the view_listing_details_awards_section layout; the binding holds only its LinearLayout
 * root and no child references. inflate builds the tree and passes it to bind, which wraps the
 * root directly.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.R;

public final class ViewListingDetailsAwardsSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewListingDetailsAwardsSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ViewListingDetailsAwardsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListingDetailsAwardsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_listing_details_awards_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListingDetailsAwardsSectionBinding bind(@NonNull View rootView) {
    // There are no child lookups that can fail, so a null root is the only check and is reported
    // with the parameter name. A root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListingDetailsAwardsSectionBinding((LinearLayout) rootView);
  }
}
