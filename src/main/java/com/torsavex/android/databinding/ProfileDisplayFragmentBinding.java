/*
 * Binds the profile_display_fragment layout, whose ScrollView root holds one required button.
 * inflate loads the layout and hands the root to bind. bind finds the button by id and either
 * wraps both views or throws, naming the button's id if it is absent.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileDisplayFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button actionPrivacyStatement;

  private ProfileDisplayFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button actionPrivacyStatement) {
    this.rootView = rootView;
    this.actionPrivacyStatement = actionPrivacyStatement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_display_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDisplayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, any break means action_privacy_statement was not found.
    missingId: {
      id = R.id.action_privacy_statement;
      Button actionPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (actionPrivacyStatement == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new ProfileDisplayFragmentBinding((ScrollView) rootView, actionPrivacyStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
