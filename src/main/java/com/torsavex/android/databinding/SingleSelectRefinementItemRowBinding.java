/*
 * Binds one row layout with a ConstraintLayout root, a TextView for a value and a RadioButton.
 * bind looks up both children by id, and if either is absent it throws with the missing id's
 * resource name. Otherwise it builds a holder whose references never change.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SingleSelectRefinementItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterValue;

  @NonNull
  public final RadioButton selectedRadioButton;

  private SingleSelectRefinementItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterValue, @NonNull RadioButton selectedRadioButton) {
    this.rootView = rootView;
    this.filterValue = filterValue;
    this.selectedRadioButton = selectedRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectRefinementItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectRefinementItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachment is done below so bind receives the row's
    // own ConstraintLayout root.
    View root = inflater.inflate(R.layout.single_select_refinement_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectRefinementItemRowBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // filter_value is checked first, so when both children are missing the message names
    // filter_value. The radio button's id, selected_radioButton, is also the one
    // SingleSelectRefinementRowBinding looks up.
    missingId: {
      id = R.id.filter_value;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      id = R.id.selected_radioButton;
      RadioButton selectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedRadioButton == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root of another type fails with
      // ClassCastException.
      return new SingleSelectRefinementItemRowBinding((ConstraintLayout) rootView, filterValue,
          selectedRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
