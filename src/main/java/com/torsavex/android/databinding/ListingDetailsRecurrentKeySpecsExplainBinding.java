/*
 * Holds typed references to the views of the listing_details_recurrent_key_specs_explain layout so
 * callers need no repeated ID lookups. Either inflate overload inflates that layout and passes its
 * root to bind. bind can also be used on a view that is already inflated. It resolves the app bar,
 * divider, description text and toolbar by ID, then builds the holder through the private
 * constructor. Every field is final and is set once.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ListingDetailsRecurrentKeySpecsExplainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View basicsDivider;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Holds the same object as the root. bind assigns it by cast, not by ID lookup, so it never
   * triggers the missing-view exception.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ListingDetailsRecurrentKeySpecsExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View basicsDivider, @NonNull TextView descriptionTv,
      @NonNull LinearLayout parentLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.basicsDivider = basicsDivider;
    this.descriptionTv = descriptionTv;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same LinearLayout as getRoot, widened to View for callers that only need the base
   * type.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ListingDetailsRecurrentKeySpecsExplainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsRecurrentKeySpecsExplainBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false,
    // so the only attachment is the explicit addView below.
    View root = inflater.inflate(R.layout.listing_details_recurrent_key_specs_explain, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsRecurrentKeySpecsExplainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.basics_divider;
      View basicsDivider = ViewBindings.findChildViewById(rootView, id);
      if (basicsDivider == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The root itself fills parentLayout. The cast throws ClassCastException if the view given
      // to bind is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ListingDetailsRecurrentKeySpecsExplainBinding((LinearLayout) rootView, appBar,
          basicsDivider, descriptionTv, parentLayout, toolbar);
    }
    // id still holds the last ID tried. For example, if both description_tv and toolbar are
    // absent, the block is left at description_tv and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
