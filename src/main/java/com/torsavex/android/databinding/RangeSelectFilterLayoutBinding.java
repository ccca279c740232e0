/*
 * Binds the range_select_filter_layout, a ConstraintLayout root holding two TextInputLayouts and
 * two AutoCompleteTextViews. inflate creates the tree and passes it to bind, which finds the four
 * children by id and throws naming the first one absent. The root is exposed twice, through
 * getRoot and through rangeSelectRootLayout, and both refer to the same object.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RangeSelectFilterLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView firstRefinementDropdown;

  @NonNull
  public final TextInputLayout firstRefinementInput;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by an id lookup,
   * because ViewBindings.findChildViewById searches only the children of the view it is given.
   */
  @NonNull
  public final ConstraintLayout rangeSelectRootLayout;

  @NonNull
  public final AutoCompleteTextView secondRefinementDropdown;

  @NonNull
  public final TextInputLayout secondRefinementInput;

  private RangeSelectFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView firstRefinementDropdown,
      @NonNull TextInputLayout firstRefinementInput,
      @NonNull ConstraintLayout rangeSelectRootLayout,
      @NonNull AutoCompleteTextView secondRefinementDropdown,
      @NonNull TextInputLayout secondRefinementInput) {
    this.rootView = rootView;
    this.firstRefinementDropdown = firstRefinementDropdown;
    this.firstRefinementInput = firstRefinementInput;
    this.rangeSelectRootLayout = rangeSelectRootLayout;
    this.secondRefinementDropdown = secondRefinementDropdown;
    this.secondRefinementInput = secondRefinementInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSelectFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSelectFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent only supplying layout params. addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.range_select_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSelectFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The lookup order is first dropdown, first input, then the second pair. If both second views
    // are absent, only second_refinement_dropdown is reported, because the first break ends the
    // search. The root cast between the lookups leaves id unchanged, so a root of the wrong type
    // raises ClassCastException rather than a missing-id error.
    missingId: {
      id = R.id.first_refinement_dropdown;
      AutoCompleteTextView firstRefinementDropdown = ViewBindings.findChildViewById(rootView, id);
      if (firstRefinementDropdown == null) {
        break missingId;
      }

      id = R.id.first_refinement_input;
      TextInputLayout firstRefinementInput = ViewBindings.findChildViewById(rootView, id);
      if (firstRefinementInput == null) {
        break missingId;
      }

      // The root layout itself is exposed as rangeSelectRootLayout.
      ConstraintLayout rangeSelectRootLayout = (ConstraintLayout) rootView;

      id = R.id.second_refinement_dropdown;
      AutoCompleteTextView secondRefinementDropdown = ViewBindings.findChildViewById(rootView, id);
      if (secondRefinementDropdown == null) {
        break missingId;
      }

      id = R.id.second_refinement_input;
      TextInputLayout secondRefinementInput = ViewBindings.findChildViewById(rootView, id);
      if (secondRefinementInput == null) {
        break missingId;
      }

      // This root cast repeats the earlier one and cannot fail once that one has passed.
      return new RangeSelectFilterLayoutBinding((ConstraintLayout) rootView, firstRefinementDropdown,
          firstRefinementInput, rangeSelectRootLayout, secondRefinementDropdown,
          secondRefinementInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
