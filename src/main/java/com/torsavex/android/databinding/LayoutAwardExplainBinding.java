/*
 * Holds the views of the award explanation layout: a LinearLayout root with a name TextView and a
 * blurb TextView. Instances come from inflate, which creates the tree and defers to bind, or from
 * bind called directly on an existing tree. bind checks both children before it builds the holder.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class LayoutAwardExplainBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type the layout's top-level element must have for
   * bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardBlurb;

  @NonNull
  public final TextView awardName;

  private LayoutAwardExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView awardBlurb,
      @NonNull TextView awardName) {
    this.rootView = rootView;
    this.awardBlurb = awardBlurb;
    this.awardName = awardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; attaching happens below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_award_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardExplainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // award_blurb is looked up before award_name, so this order decides which id the error reports
    // when both are absent.
    missingId: {
      id = R.id.award_blurb;
      TextView awardBlurb = ViewBindings.findChildViewById(rootView, id);
      if (awardBlurb == null) {
        break missingId;
      }

      id = R.id.award_name;
      TextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      return new LayoutAwardExplainBinding((LinearLayout) rootView, awardBlurb, awardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
