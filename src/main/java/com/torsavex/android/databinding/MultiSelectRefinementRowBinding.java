/*
 * Wraps multi_select_refinement_row, a ConstraintLayout row with a clickable LinearLayout, a color
 * placeholder image, name and count labels, a section header and a CheckBox. bind looks up these
 * six children by id in field order, breaks out at the first absent one, and builds the binding
 * only after all six are found, so every public field is non-null. The two inflate methods differ
 * only in whether a parent container is supplied for layout params and attachment.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class MultiSelectRefinementRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clickTarget;

  @NonNull
  public final ImageView colorPlaceholder;

  @NonNull
  public final TextView refinementName;

  @NonNull
  public final TextView refinementsCount;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final CheckBox selectedCheck;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private MultiSelectRefinementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clickTarget, @NonNull ImageView colorPlaceholder,
      @NonNull TextView refinementName, @NonNull TextView refinementsCount,
      @NonNull TextView sectionHeader, @NonNull CheckBox selectedCheck) {
    this.rootView = rootView;
    this.clickTarget = clickTarget;
    this.colorPlaceholder = colorPlaceholder;
    this.refinementName = refinementName;
    this.refinementsCount = refinementsCount;
    this.sectionHeader = sectionHeader;
    this.selectedCheck = selectedCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectRefinementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectRefinementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the view itself. Attachment
    // happens in the next step, which throws NullPointerException from addView if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.multi_select_refinement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectRefinementRowBinding bind(@NonNull View rootView) {
    int id;
    // If, say, click_target and color_placeholder are found but refinement_name is not, the block
    // is left with id set to R.id.refinement_name and the last three lookups are skipped.
    missingId: {
      id = R.id.click_target;
      LinearLayout clickTarget = ViewBindings.findChildViewById(rootView, id);
      if (clickTarget == null) {
        break missingId;
      }

      id = R.id.color_placeholder;
      ImageView colorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (colorPlaceholder == null) {
        break missingId;
      }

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

      id = R.id.section_header;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.selected_check;
      CheckBox selectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheck == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new MultiSelectRefinementRowBinding((ConstraintLayout) rootView, clickTarget,
          colorPlaceholder, refinementName, refinementsCount, sectionHeader, selectedCheck);
    }
    // Runs only after a break. getResourceName yields the id's full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
