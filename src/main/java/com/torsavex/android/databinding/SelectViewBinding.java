/*
 * Binds the small select_view layout, a LinearLayout with header, value and error texts plus a
 * divider line. Both inflate overloads create the tree and call bind. bind resolves the four ids
 * in order and either builds the holder or throws a NullPointerException naming the first missing
 * id.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectViewErrorTextView;

  @NonNull
  public final TextView selectViewHeaderTextView;

  /**
   * A plain View, so any widget type with the id select_view_line_divider satisfies the lookup
   * without a cast.
   */
  @NonNull
  public final View selectViewLineDivider;

  @NonNull
  public final TextView selectViewTextView;

  private SelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectViewErrorTextView, @NonNull TextView selectViewHeaderTextView,
      @NonNull View selectViewLineDivider, @NonNull TextView selectViewTextView) {
    this.rootView = rootView;
    this.selectViewErrorTextView = selectViewErrorTextView;
    this.selectViewHeaderTextView = selectViewHeaderTextView;
    this.selectViewLineDivider = selectViewLineDivider;
    this.selectViewTextView = selectViewTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; when attaching, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // A break leaves id on the failing lookup; for example, if only select_view_text_view is
    // absent, three lookups pass and that fourth id is reported.
    missingId: {
      id = R.id.select_view_error_text_view;
      TextView selectViewErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectViewErrorTextView == null) {
        break missingId;
      }

      id = R.id.select_view_header_text_view;
      TextView selectViewHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectViewHeaderTextView == null) {
        break missingId;
      }

      id = R.id.select_view_line_divider;
      View selectViewLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectViewLineDivider == null) {
        break missingId;
      }

      id = R.id.select_view_text_view;
      TextView selectViewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectViewTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root other than LinearLayout throws
      // ClassCastException.
      return new SelectViewBinding((LinearLayout) rootView, selectViewErrorTextView,
          selectViewHeaderTextView, selectViewLineDivider, selectViewTextView);
    }
    // Builds the message from the resource name, of the form package:id/entry, so the exception
    // names the layout id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
