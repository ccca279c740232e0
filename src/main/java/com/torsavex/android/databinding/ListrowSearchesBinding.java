/*
 * Gives typed access to the views of the listrow_searches layout. inflate builds the root,
 * optionally adds it to a parent, and passes it to bind. bind looks up each required child by id
 * and either returns an instance holding all of them or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

@SuppressWarnings("all")
public final class ListrowSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appliedFilters;

  @NonNull
  public final TextView savedDate;

  @NonNull
  public final ImageView savedDelete;

  @NonNull
  public final ConstraintLayout savedSearchContainer;

  @NonNull
  public final TextView savedSearchName;

  /**
   * Private; instances come only from bind or inflate, after all views were found.
   */
  private ListrowSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appliedFilters, @NonNull TextView savedDate,
      @NonNull ImageView savedDelete, @NonNull ConstraintLayout savedSearchContainer,
      @NonNull TextView savedSearchName) {
    this.rootView = rootView;
    this.appliedFilters = appliedFilters;
    this.savedDate = savedDate;
    this.savedDelete = savedDelete;
    this.savedSearchContainer = savedSearchContainer;
    this.savedSearchName = savedSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.listrow_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowSearchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id of the absent view.
    // For example, a missing saved_date leaves id as R.id.saved_date.
    missingId: {
      id = R.id.applied_filters;
      TextView appliedFilters = ViewBindings.findChildViewById(rootView, id);
      if (appliedFilters == null) {
        break missingId;
      }

      id = R.id.saved_date;
      TextView savedDate = ViewBindings.findChildViewById(rootView, id);
      if (savedDate == null) {
        break missingId;
      }

      id = R.id.saved_delete;
      ImageView savedDelete = ViewBindings.findChildViewById(rootView, id);
      if (savedDelete == null) {
        break missingId;
      }

      // The root itself serves as the container, so there is no lookup and no id update.
      // savedSearchContainer and getRoot() are the same object.
      ConstraintLayout savedSearchContainer = (ConstraintLayout) rootView;

      id = R.id.saved_search_name;
      TextView savedSearchName = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchName == null) {
        break missingId;
      }

      return new ListrowSearchesBinding((ConstraintLayout) rootView, appliedFilters, savedDate,
          savedDelete, savedSearchContainer, savedSearchName);
    }
    // Converts the id into its resource name so the thrown message identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
