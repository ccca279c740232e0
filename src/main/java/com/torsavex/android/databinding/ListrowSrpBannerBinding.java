/*
 * Wraps the listrow_srp_banner layout, whose root LinearLayout is the only view exposed. bind
 * performs no child lookups: it checks for null and casts the root, so srpAdContainer and
 * getRoot() are the same object.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

@SuppressWarnings("all")
public final class ListrowSrpBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout srpAdContainer;

  private ListrowSrpBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout srpAdContainer) {
    this.rootView = rootView;
    this.srpAdContainer = srpAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowSrpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowSrpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listrow_srp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowSrpBannerBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure reported by message; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ad container itself. A root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout srpAdContainer = (LinearLayout) rootView;
    return new ListrowSrpBannerBinding((LinearLayout) rootView, srpAdContainer);
  }
}
