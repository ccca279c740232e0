/*
 * Binds the views of the license_lookup_fragment layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind also accepts a root inflated elsewhere. It finds the seven required child views by id,
 * casts the root to ScrollView and builds the holder. If any child is absent, bind throws before
 * an instance exists, so every public field of a returned binding is non-null.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.ui.views.SingleSelectView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per bound view; all fields are final and set once in the private
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class LicenseLookupFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView disclaimer;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Button locateLicensePlateFindCarDetailsCta;

  @NonNull
  public final ConstraintLayout locateLicensePlateInputsContainer;

  @NonNull
  public final TextInputEditText locateLicensePlateNoTextEdit;

  @NonNull
  public final TextInputLayout locateLicensePlateNoTextEditLayout;

  @NonNull
  public final SingleSelectView locateLicensePlateStatePicker;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private LicenseLookupFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView disclaimer, @NonNull Guideline guidelineVertical,
      @NonNull Button locateLicensePlateFindCarDetailsCta,
      @NonNull ConstraintLayout locateLicensePlateInputsContainer,
      @NonNull TextInputEditText locateLicensePlateNoTextEdit,
      @NonNull TextInputLayout locateLicensePlateNoTextEditLayout,
      @NonNull SingleSelectView locateLicensePlateStatePicker) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.guidelineVertical = guidelineVertical;
    this.locateLicensePlateFindCarDetailsCta = locateLicensePlateFindCarDetailsCta;
    this.locateLicensePlateInputsContainer = locateLicensePlateInputsContainer;
    this.locateLicensePlateNoTextEdit = locateLicensePlateNoTextEdit;
    this.locateLicensePlateNoTextEditLayout = locateLicensePlateNoTextEditLayout;
    this.locateLicensePlateStatePicker = locateLicensePlateStatePicker;
  }

  /**
   * Returns the root as ScrollView rather than View, so callers can use scrolling methods without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseLookupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseLookupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself rather than the parent;
    // a given parent only supplies layout params. Attaching happens separately below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.license_lookup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseLookupFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Lookups run in field order and each writes its id before searching. If both disclaimer and
    // guideline_vertical were absent, the break after the first lookup leaves id at
    // R.id.disclaimer, and only that view is named.
    missingId: {
      id = R.id.disclaimer;
      FragmentContainerView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.locate_license_plate_find_car_details_cta;
      Button locateLicensePlateFindCarDetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (locateLicensePlateFindCarDetailsCta == null) {
        break missingId;
      }

      id = R.id.locate_license_plate_inputs_container;
      ConstraintLayout locateLicensePlateInputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (locateLicensePlateInputsContainer == null) {
        break missingId;
      }

      id = R.id.locate_license_plate_no_text_edit;
      TextInputEditText locateLicensePlateNoTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (locateLicensePlateNoTextEdit == null) {
        break missingId;
      }

      id = R.id.locate_license_plate_no_text_edit_layout;
      TextInputLayout locateLicensePlateNoTextEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (locateLicensePlateNoTextEditLayout == null) {
        break missingId;
      }

      id = R.id.locate_license_plate_state_picker;
      SingleSelectView locateLicensePlateStatePicker = ViewBindings.findChildViewById(rootView, id);
      if (locateLicensePlateStatePicker == null) {
        break missingId;
      }

      // Even with every child found, the cast throws ClassCastException when the given root is not
      // a ScrollView.
      return new LicenseLookupFragmentBinding((ScrollView) rootView, disclaimer, guidelineVertical,
          locateLicensePlateFindCarDetailsCta, locateLicensePlateInputsContainer,
          locateLicensePlateNoTextEdit, locateLicensePlateNoTextEditLayout,
          locateLicensePlateStatePicker);
    }
    // Reached only through a break out of the block; getResourceName turns the int id into a
    // readable name such as <package>:id/locate_license_plate_state_picker for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is made, so a caller never holds a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
