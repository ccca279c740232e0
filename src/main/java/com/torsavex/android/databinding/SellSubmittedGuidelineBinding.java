/*
 * Binds the sell_submitted_guideline layout, a LinearLayout root with one required TextView,
 * guide. Both inflate overloads hand the tree to bind, which either returns the binding or throws
 * NullPointerException naming the missing ID.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SellSubmittedGuidelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guide;

  @NonNull
  public static SellSubmittedGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellSubmittedGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root itself, so parent only supplies layout params unless
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.sell_submitted_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SellSubmittedGuidelineBinding(@NonNull LinearLayout rootView, @NonNull TextView guide) {
    this.rootView = rootView;
    this.guide = guide;
  }

  @NonNull
  public static SellSubmittedGuidelineBinding bind(@NonNull View rootView) {
    int id = R.id.guide;
    TextView guide = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (guide == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new SellSubmittedGuidelineBinding((LinearLayout) rootView, guide);
  }
}
