/*
 * Keeps direct references to the thirteen child views of the photo_guidelines_fragment layout
 * under a LinearLayoutCompat root. The path matches the other bindings: inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all of them are present. If one is missing, it
 * throws a NullPointerException naming the first absent id. The binding only stores views; it sets
 * no text, images, adapters or listeners.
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
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class PhotoGuidelinesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Typed as a plain View, so whatever widget class the layout uses for this divider is accepted.
   */
  @NonNull
  public final View selectViewLineDivider;

  @NonNull
  public final TextView sellCarDetailsStep5CarAngleSuggestions;

  @NonNull
  public final TextView sellCarDetailsStep5LocationSuggestions;

  @NonNull
  public final TextView sellCarDetailsStep5PhotoGuidelines;

  @NonNull
  public final TextView sellCarDetailsStep5PhotoGuidelinesClose;

  @NonNull
  public final TextView sellCarDetailsStep5PhotoSuggestions;

  @NonNull
  public final TextView sellCarDetailsStep5PhotoSuggestionsDetails;

  /**
   * The binding only locates this list and the location-suggestion list below; adapters and layout
   * managers are left to the caller.
   */
  @NonNull
  public final RecyclerView sellCarDetailsStep5RecyclerviewCarAngle;

  @NonNull
  public final RecyclerView sellCarDetailsStep5RecyclerviewLocationSuggestion;

  @NonNull
  public final TextView sellCarDetailsStep5VisualExample;

  /**
   * Reached only from bind once every view is found, so every public field is non-null for the
   * life of the binding.
   */
  private PhotoGuidelinesFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull View selectViewLineDivider, @NonNull TextView sellCarDetailsStep5CarAngleSuggestions,
      @NonNull TextView sellCarDetailsStep5LocationSuggestions,
      @NonNull TextView sellCarDetailsStep5PhotoGuidelines,
      @NonNull TextView sellCarDetailsStep5PhotoGuidelinesClose,
      @NonNull TextView sellCarDetailsStep5PhotoSuggestions,
      @NonNull TextView sellCarDetailsStep5PhotoSuggestionsDetails,
      @NonNull RecyclerView sellCarDetailsStep5RecyclerviewCarAngle,
      @NonNull RecyclerView sellCarDetailsStep5RecyclerviewLocationSuggestion,
      @NonNull TextView sellCarDetailsStep5VisualExample) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.selectViewLineDivider = selectViewLineDivider;
    this.sellCarDetailsStep5CarAngleSuggestions = sellCarDetailsStep5CarAngleSuggestions;
    this.sellCarDetailsStep5LocationSuggestions = sellCarDetailsStep5LocationSuggestions;
    this.sellCarDetailsStep5PhotoGuidelines = sellCarDetailsStep5PhotoGuidelines;
    this.sellCarDetailsStep5PhotoGuidelinesClose = sellCarDetailsStep5PhotoGuidelinesClose;
    this.sellCarDetailsStep5PhotoSuggestions = sellCarDetailsStep5PhotoSuggestions;
    this.sellCarDetailsStep5PhotoSuggestionsDetails = sellCarDetailsStep5PhotoSuggestionsDetails;
    this.sellCarDetailsStep5RecyclerviewCarAngle = sellCarDetailsStep5RecyclerviewCarAngle;
    this.sellCarDetailsStep5RecyclerviewLocationSuggestion = sellCarDetailsStep5RecyclerviewLocationSuggestion;
    this.sellCarDetailsStep5VisualExample = sellCarDetailsStep5VisualExample;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGuidelinesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGuidelinesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always receives the
    // inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.photo_guidelines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGuidelinesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared; when several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.image1;
      // findChildViewById is generic, so the value is cast to the variable's type on assignment. A
      // view with this id but of another class therefore fails with a ClassCastException rather
      // than a break.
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

      id = R.id.select_view_line_divider;
      // Being a plain View, this lookup can only fail by absence, never by type.
      View selectViewLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectViewLineDivider == null) {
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

      id = R.id.sell_car_details_step5_photo_guidelines;
      TextView sellCarDetailsStep5PhotoGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5PhotoGuidelines == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_photo_guidelines_close;
      TextView sellCarDetailsStep5PhotoGuidelinesClose = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5PhotoGuidelinesClose == null) {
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
      // Both list lookups require RecyclerView instances; the generic return is cast when it is
      // assigned here.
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

      // The root cast requires the layout root to be a LinearLayoutCompat; a root of another class
      // throws ClassCastException here.
      return new PhotoGuidelinesFragmentBinding((LinearLayoutCompat) rootView, image1, image2,
          image3, selectViewLineDivider, sellCarDetailsStep5CarAngleSuggestions,
          sellCarDetailsStep5LocationSuggestions, sellCarDetailsStep5PhotoGuidelines,
          sellCarDetailsStep5PhotoGuidelinesClose, sellCarDetailsStep5PhotoSuggestions,
          sellCarDetailsStep5PhotoSuggestionsDetails, sellCarDetailsStep5RecyclerviewCarAngle,
          sellCarDetailsStep5RecyclerviewLocationSuggestion, sellCarDetailsStep5VisualExample);
    }
    // Reached only by a break, at which point id holds the lookup that returned null. For example,
    // if image1 and image2 exist but image3 does not, the message names the image3 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
