/*
 * Binds the zipcode_entry_fragment layout: a ConstraintLayout root with a vertical guideline, a
 * location switch, a radius dropdown and a ZIP code field. The dropdown and the field are each
 * paired with a TextInputLayout. inflate builds the tree and calls bind, which finds all six
 * children in order and throws at the first absent one. The references are final and tied to that
 * one tree.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ZipcodeEntryFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although a Guideline only positions other views, bind still requires it, so removing it from
   * the layout makes binding throw.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final SwitchCompat locationSwitch;

  /**
   * Held as an AutoCompleteTextView separate from radiusLayout, so the dropdown view is reachable
   * directly.
   */
  @NonNull
  public final AutoCompleteTextView radiusDropdown;

  @NonNull
  public final TextInputLayout radiusLayout;

  @NonNull
  public final TextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  private ZipcodeEntryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical, @NonNull SwitchCompat locationSwitch,
      @NonNull AutoCompleteTextView radiusDropdown, @NonNull TextInputLayout radiusLayout,
      @NonNull TextInputEditText zipCodeEditText, @NonNull TextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.locationSwitch = locationSwitch;
    this.radiusDropdown = radiusDropdown;
    this.radiusLayout = radiusLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ZipcodeEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the layout's own ConstraintLayout comes back for bind. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ZipcodeEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zipcode_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipcodeEntryFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being sought, and on failure the thrown message names it. For example, a
    // layout without radius_layout yields that name after guideline_vertical, location_switch and
    // radius_dropdown were found.
    int id;
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.location_switch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.radius_dropdown;
      AutoCompleteTextView radiusDropdown = ViewBindings.findChildViewById(rootView, id);
      if (radiusDropdown == null) {
        break missingId;
      }

      id = R.id.radius_layout;
      TextInputLayout radiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_edit_text;
      TextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ZipcodeEntryFragmentBinding((ConstraintLayout) rootView, guidelineVertical,
          locationSwitch, radiusDropdown, radiusLayout, zipCodeEditText, zipCodeLayout);
    }
    // The numeric ID is converted to its resource name so the NullPointerException shows the
    // layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
