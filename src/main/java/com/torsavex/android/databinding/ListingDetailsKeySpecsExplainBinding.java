/*
 * Binds the key-specs explanation layout, whose root is a LinearLayout, to typed fields for its
 * app bar, toolbar, divider and description text. Both inflate overloads end in bind, which looks
 * up each child in a fixed order and throws, naming the first missing ID. The root is not looked
 * up but cast, and it serves as both getRoot and parentLayout.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ListingDetailsKeySpecsExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View basicsDivider;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ListingDetailsKeySpecsExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View basicsDivider, @NonNull TextView descriptionTv,
      @NonNull LinearLayout parentLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.basicsDivider = basicsDivider;
    this.descriptionTv = descriptionTv;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsKeySpecsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsKeySpecsExplainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so inflate returns the new root;
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.listing_details_key_specs_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsKeySpecsExplainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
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

      // A cast rather than a lookup, so it can never be missing and leaves id unchanged; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ListingDetailsKeySpecsExplainBinding((LinearLayout) rootView, appBar, basicsDivider,
          descriptionTv, parentLayout, toolbar);
    }
    // Reached only through a break, with id holding the lookup that returned null; for example,
    // R.id.toolbar if every earlier child was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
