/*
 * Binds a refinement row whose ConstraintLayout root holds a name text view, a count text view and
 * a radio button. bind resolves the three by id in that order. The first one that is absent stops
 * the search and raises an exception naming it; otherwise all three are stored with the root in
 * final fields.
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

public final class SingleSelectRefinementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView refinementName;

  @NonNull
  public final TextView refinementsCount;

  @NonNull
  public final RadioButton selectedRadioButton;

  private SingleSelectRefinementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView refinementName, @NonNull TextView refinementsCount,
      @NonNull RadioButton selectedRadioButton) {
    this.rootView = rootView;
    this.refinementName = refinementName;
    this.refinementsCount = refinementsCount;
    this.selectedRadioButton = selectedRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectRefinementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectRefinementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so bind gets the row root rather than
    // the parent; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.single_select_refinement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectRefinementRowBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Example: with the count view missing, refinement_name is found, id becomes
    // R.id.refinements_count, that lookup returns null, and the break skips the rest, so the radio
    // button is never looked up.
    missingId: {
      id = R.id.refinement_name;
      TextView refinementName = ViewBindings.findChildViewById(rootView, id);
      if (refinementName == null) {
        break missingId;
      }

      id = R.id.refinements_count;
      TextView refinementsCount = ViewBindings.findChildViewById(rootView, id);
      if (refinementsCount == null) {
        break missingId;
      }

      // Same id as in SingleSelectRefinementItemRowBinding; both row bindings look up a child with
      // this id.
      id = R.id.selected_radioButton;
      RadioButton selectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedRadioButton == null) {
        break missingId;
      }

      return new SingleSelectRefinementRowBinding((ConstraintLayout) rootView, refinementName,
          refinementsCount, selectedRadioButton);
    }
    // Names the id of the first failed lookup in the exception so the faulty layout can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
