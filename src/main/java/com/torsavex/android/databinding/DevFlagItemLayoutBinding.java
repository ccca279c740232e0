/*
 * Gives typed access to three TextViews of dev_flag_item_layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate R.layout.dev_flag_item_layout and pass the root to bind. bind
 * looks up flag_description, flag_name_textView and flag_selected_value_textView in that order,
 * then either builds the binding or throws a NullPointerException naming the first id not found.
 * Fields are final and non-null once a binding exists.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class DevFlagItemLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flagDescription;

  @NonNull
  public final TextView flagNameTextView;

  @NonNull
  public final TextView flagSelectedValueTextView;

  /**
   * Private, so only bind constructs it, and only after all three lookups succeed.
   */
  private DevFlagItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flagDescription, @NonNull TextView flagNameTextView,
      @NonNull TextView flagSelectedValueTextView) {
    this.rootView = rootView;
    this.flagDescription = flagDescription;
    this.flagNameTextView = flagNameTextView;
    this.flagSelectedValueTextView = flagSelectedValueTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevFlagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevFlagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent afterwards only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dev_flag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevFlagItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup so the throw can name it; for example, if only
      // flag_name_textView is absent, this first lookup succeeds and the message names
      // flag_name_textView.
      id = R.id.flag_description;
      TextView flagDescription = ViewBindings.findChildViewById(rootView, id);
      if (flagDescription == null) {
        break missingId;
      }

      id = R.id.flag_name_textView;
      TextView flagNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagNameTextView == null) {
        break missingId;
      }

      id = R.id.flag_selected_value_textView;
      TextView flagSelectedValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagSelectedValueTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new DevFlagItemLayoutBinding((ConstraintLayout) rootView, flagDescription,
          flagNameTextView, flagSelectedValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
