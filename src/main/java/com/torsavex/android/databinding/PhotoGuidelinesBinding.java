/*
 * Holds typed references to the views of the photo_guidelines layout, whose root is a
 * LinearLayoutCompat. A caller gets an instance either from inflate, which builds the view tree
 * and passes it to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up each of the twelve required children by id and throws if any is missing, so every
 * public field of a constructed instance is non-null. The fields are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class PhotoGuidelinesBinding {
  /**
   * Kept private and returned through getRoot, typed as the layout's root class so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field refers to a child that bind found by id; none is ever reassigned, so all of
   * them stay inside the tree passed to bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView sellCarDetailsStep5CarAngleSuggestions;

  @NonNull
  public final TextView sellCarDetailsStep5LocationSuggestions;

  @NonNull
  public final TextView sellCarDetailsStep5PhotoSuggestions;

  @NonNull
  public final TextView sellCarDetailsStep5PhotoSuggestionsDetails;

  @NonNull
  public final RecyclerView sellCarDetailsStep5RecyclerviewCarAngle;

  @NonNull
  public final RecyclerView sellCarDetailsStep5RecyclerviewLocationSuggestion;

  @NonNull
  public final TextView sellCarDetailsStep5VisualExample;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PhotoGuidelinesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView sellCarDetailsStep5CarAngleSuggestions,
      @NonNull TextView sellCarDetailsStep5LocationSuggestions,
      @NonNull TextView sellCarDetailsStep5PhotoSuggestions,
      @NonNull TextView sellCarDetailsStep5PhotoSuggestionsDetails,
      @NonNull RecyclerView sellCarDetailsStep5RecyclerviewCarAngle,
      @NonNull RecyclerView sellCarDetailsStep5RecyclerviewLocationSuggestion,
      @NonNull TextView sellCarDetailsStep5VisualExample, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.sellCarDetailsStep5CarAngleSuggestions = sellCarDetailsStep5CarAngleSuggestions;
    this.sellCarDetailsStep5LocationSuggestions = sellCarDetailsStep5LocationSuggestions;
    this.sellCarDetailsStep5PhotoSuggestions = sellCarDetailsStep5PhotoSuggestions;
    this.sellCarDetailsStep5PhotoSuggestionsDetails = sellCarDetailsStep5PhotoSuggestionsDetails;
    this.sellCarDetailsStep5RecyclerviewCarAngle = sellCarDetailsStep5RecyclerviewCarAngle;
    this.sellCarDetailsStep5RecyclerviewLocationSuggestion = sellCarDetailsStep5RecyclerviewLocationSuggestion;
    this.sellCarDetailsStep5VisualExample = sellCarDetailsStep5VisualExample;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that was passed to bind; every child field lies inside it.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_ attributes do not take effect until it is added to some container.
   */
  @NonNull
  public static PhotoGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing parent still lets the inflater build
    // layout params for the root, and the addView below does the attaching, so the returned view
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.photo_guidelines, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. It throws ClassCastException if
   * rootView is not a LinearLayoutCompat, because that cast happens only after every lookup has
   * succeeded.
   */
  @NonNull
  public static PhotoGuidelinesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id set to the id that was
    // not found. For example, if image2 is absent, id is R.id.image2 and the message names that
    // resource.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_car_angle_suggestions;
      TextView sellCarDetailsStep5CarAngleSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5CarAngleSuggestions == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_location_suggestions;
      TextView sellCarDetailsStep5LocationSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5LocationSuggestions == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_photo_suggestions;
      TextView sellCarDetailsStep5PhotoSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5PhotoSuggestions == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_photo_suggestions_details;
      TextView sellCarDetailsStep5PhotoSuggestionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5PhotoSuggestionsDetails == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_recyclerview_car_angle;
      RecyclerView sellCarDetailsStep5RecyclerviewCarAngle = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5RecyclerviewCarAngle == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_recyclerview_location_suggestion;
      RecyclerView sellCarDetailsStep5RecyclerviewLocationSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5RecyclerviewLocationSuggestion == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_visual_example;
      TextView sellCarDetailsStep5VisualExample = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5VisualExample == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; this cast is the first point where the
      // root's type is checked.
      return new PhotoGuidelinesBinding((LinearLayoutCompat) rootView, appBar, image1, image2,
          image3, sellCarDetailsStep5CarAngleSuggestions, sellCarDetailsStep5LocationSuggestions,
          sellCarDetailsStep5PhotoSuggestions, sellCarDetailsStep5PhotoSuggestionsDetails,
          sellCarDetailsStep5RecyclerviewCarAngle,
          sellCarDetailsStep5RecyclerviewLocationSuggestion, sellCarDetailsStep5VisualExample,
          toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by more than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
