/*
 * Gives typed access to the car estimation layout: a ConstraintLayout root holding a title, body
 * text, a cta TextView, a bottom-right image, a LinearLayout and two Guideline views. The inflate
 * overloads create the tree and route it through bind. bind checks all seven children in order and
 * constructs the holder only after each lookup succeeds. The resulting fields are fixed references
 * into that one tree.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class LayoutCarEstimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView bottomRightGraphic;

  @NonNull
  public final TextView cta;

  /**
   * Guidelines are looked up and null-checked like every other child, so removing either one from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * bind calls this only after every lookup has returned a view, which keeps each field non-null.
   */
  private LayoutCarEstimationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView bottomRightGraphic, @NonNull TextView cta,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVertical,
      @NonNull LinearLayout mainLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.bottomRightGraphic = bottomRightGraphic;
    this.cta = cta;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_car_estimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarEstimationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block gives one exit for all seven failed lookups; id holds the last id tried,
    // which is the one reported after the block.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_right_graphic;
      ImageView bottomRightGraphic = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightGraphic == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutCarEstimationBinding((ConstraintLayout) rootView, body, bottomRightGraphic,
          cta, guidelineHorizontal, guidelineVertical, mainLayout, title);
    }
    // For a missing title view, for example, this yields com.torsavex.android:id/title in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
