/*
 * Wraps the listrow_guideline layout: inflate builds the views and bind finds the guide_text and
 * pointer TextViews under a ConstraintLayout root and keeps them for callers. Lookups run in order
 * and stop at the first missing child, which is reported by name in a NullPointerException.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListrowGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideText;

  /**
   * The type is TextView here. The same pointer id is cast to a different type elsewhere, so this
   * cast holds only for this layout's declaration.
   */
  @NonNull
  public final TextView pointer;

  private ListrowGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideText, @NonNull TextView pointer) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.pointer = pointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added at most once, by the addView below. A true
    // flag with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.listrow_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowGuidelineBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.guide_text;
      TextView guideText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.pointer;
      TextView pointer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // but has both children throws ClassCastException rather than the missing-id error.
      return new ListrowGuidelineBinding((ConstraintLayout) rootView, guideText, pointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
