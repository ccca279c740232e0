/*
 * Exposes the RecyclerView and ImageView of developer_flags_layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind. bind looks up dev_flags_recyclerView
 * before turn_off_all_flags_icon; both must exist, or else a NullPointerException reports the
 * first missing id by its resource name.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class DeveloperFlagsLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView devFlagsRecyclerView;

  @NonNull
  public final ImageView turnOffAllFlagsIcon;

  /**
   * Reached only from bind once both views are found, so neither field is ever null.
   */
  private DeveloperFlagsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView devFlagsRecyclerView, @NonNull ImageView turnOffAllFlagsIcon) {
    this.rootView = rootView;
    this.devFlagsRecyclerView = devFlagsRecyclerView;
    this.turnOffAllFlagsIcon = turnOffAllFlagsIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperFlagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperFlagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent only shapes layout params; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.developer_flags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperFlagsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dev_flags_recyclerView;
      RecyclerView devFlagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devFlagsRecyclerView == null) {
        break missingId;
      }

      // Checked only after the RecyclerView was found, so when both views are missing the message
      // names dev_flags_recyclerView.
      id = R.id.turn_off_all_flags_icon;
      ImageView turnOffAllFlagsIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnOffAllFlagsIcon == null) {
        break missingId;
      }

      return new DeveloperFlagsLayoutBinding((ConstraintLayout) rootView, devFlagsRecyclerView,
          turnOffAllFlagsIcon);
    }
    // Converts the failing numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
