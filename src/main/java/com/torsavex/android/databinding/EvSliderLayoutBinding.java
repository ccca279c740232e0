/*
 * Gives typed access to the views of the ev_slider_layout resource: a label and a Slider inside a
 * ConstraintLayout root. Either inflate overload creates the view tree and hands its root to bind.
 * bind looks up each child by id and builds the instance, or throws NullPointerException naming
 * the first id it could not find.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.slider.Slider;

public final class EvSliderLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evRangeSelectLabel;

  @NonNull
  public final ConstraintLayout evRangeSelectRootLayout;

  @NonNull
  public final Slider evSlider;

  private EvSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evRangeSelectLabel, @NonNull ConstraintLayout evRangeSelectRootLayout,
      @NonNull Slider evSlider) {
    this.rootView = rootView;
    this.evRangeSelectLabel = evRangeSelectLabel;
    // This is the same object as rootView, because bind casts the root itself instead of searching
    // for it.
    this.evRangeSelectRootLayout = evRangeSelectRootLayout;
    this.evSlider = evSlider;
  }

  @NonNull
  public static EvSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and the root is
    // added below instead. Calling with attachToParent true requires a non-null parent, since
    // addView is called on it.
    @NonNull final View root = inflater.inflate(R.layout.ev_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvSliderLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ev_range_select_label;
      TextView evRangeSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (evRangeSelectLabel == null) {
        break missingId;
      }

      // The root layout is the root view itself, so it is cast rather than looked up. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout evRangeSelectRootLayout = (ConstraintLayout) rootView;

      id = R.id.ev_slider;
      Slider evSlider = ViewBindings.findChildViewById(rootView, id);
      if (evSlider == null) {
        break missingId;
      }

      return new EvSliderLayoutBinding((ConstraintLayout) rootView, evRangeSelectLabel,
          evRangeSelectRootLayout, evSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
