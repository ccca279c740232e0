/*
 * Wraps the keyword search filter layout so callers reach its root ConstraintLayout and seven
 * named child views through final fields instead of repeated lookups. Callers get an instance only
 * through inflate or bind. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout and hands the new tree to bind. bind resolves every child id before it calls
 * the private constructor. Once built, the instance holds fixed references, so the fields belong
 * to that one view tree.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.internal.FlowLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class KeywordSearchFilterFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addKeywordButton;

  @NonNull
  public final FlowLayout keywordList;

  @NonNull
  public final TextInputEditText keywordSearch;

  @NonNull
  public final TextView keywordSearchDirections;

  @NonNull
  public final TextView keywordSearchLabel;

  @NonNull
  public final TextInputLayout keywordSearchLayout;

  @NonNull
  public final ConstraintLayout keywordSearchWidgetLayout;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private KeywordSearchFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addKeywordButton, @NonNull FlowLayout keywordList,
      @NonNull TextInputEditText keywordSearch, @NonNull TextView keywordSearchDirections,
      @NonNull TextView keywordSearchLabel, @NonNull TextInputLayout keywordSearchLayout,
      @NonNull ConstraintLayout keywordSearchWidgetLayout) {
    this.rootView = rootView;
    this.addKeywordButton = addKeywordButton;
    this.keywordList = keywordList;
    this.keywordSearch = keywordSearch;
    this.keywordSearchDirections = keywordSearchDirections;
    this.keywordSearchLabel = keywordSearchLabel;
    this.keywordSearchLayout = keywordSearchLayout;
    this.keywordSearchWidgetLayout = keywordSearchWidgetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the parent only supplies layout parameters, then adds
   * the view itself when attachToParent is true; passing true with a null parent therefore fails
   * at addView.
   */
  @NonNull
  public static KeywordSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyword_search_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordSearchFilterFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is written to id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.add_keyword_button;
      TextView addKeywordButton = ViewBindings.findChildViewById(rootView, id);
      if (addKeywordButton == null) {
        break missingId;
      }

      id = R.id.keyword_list;
      FlowLayout keywordList = ViewBindings.findChildViewById(rootView, id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.keyword_search;
      TextInputEditText keywordSearch = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearch == null) {
        break missingId;
      }

      id = R.id.keyword_search_directions;
      TextView keywordSearchDirections = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchDirections == null) {
        break missingId;
      }

      id = R.id.keyword_search_label;
      TextView keywordSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchLabel == null) {
        break missingId;
      }

      id = R.id.keyword_search_layout;
      TextInputLayout keywordSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchLayout == null) {
        break missingId;
      }

      id = R.id.keyword_search_widget_layout;
      ConstraintLayout keywordSearchWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchWidgetLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; a different root
      // type fails here with a ClassCastException rather than with the missing-view error.
      return new KeywordSearchFilterFragmentBinding((ConstraintLayout) rootView, addKeywordButton,
          keywordList, keywordSearch, keywordSearchDirections, keywordSearchLabel,
          keywordSearchLayout, keywordSearchWidgetLayout);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.torsavex.android:id/keyword_list when the FlowLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
