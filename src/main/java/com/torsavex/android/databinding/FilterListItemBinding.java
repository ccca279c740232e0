/*
 * Gives typed access to the views of the filter_list_item resource: a dropdown arrow, three
 * TextViews and an underline View inside a ConstraintLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind checks every child id and returns a populated
 * instance, or throws NullPointerException carrying the resource name of the first missing id.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class FilterListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final TextView filterValue;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondaryFilterText;

  @NonNull
  public final View underline;

  private FilterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull TextView filterName,
      @NonNull TextView filterValue, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView secondaryFilterText, @NonNull View underline) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.filterName = filterName;
    this.filterValue = filterValue;
    // rootLayout and rootView end up as the same ConstraintLayout instance, both set from the root
    // in bind.
    this.rootLayout = rootLayout;
    this.secondaryFilterText = secondaryFilterText;
    this.underline = underline;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // container. It is then added by hand only when asked, which needs a non-null parent.
    @NonNull final View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five child ids in the order written and stops at the first absent one. For example, if
   * filter_name is missing, the dropdown arrow has already been found, id is left at
   * R.id.filter_name, and the remaining three ids are never searched.
   */
  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filter_value;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      // The root serves as rootLayout directly, with no lookup and no null check. A root of
      // another class fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.secondary_filter_text;
      TextView secondaryFilterText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFilterText == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new FilterListItemBinding((ConstraintLayout) rootView, dropdownArrow, filterName,
          filterValue, rootLayout, secondaryFilterText, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
