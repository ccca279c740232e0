/*
 * Binds the item_key_spec layout: an arrow image, a label and a value text view inside a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the three children
 * by id and throws a NullPointerException naming the first one absent. keySpecLayout is not looked
 * up; it is the root itself, so it and getRoot return the same view.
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

public final class ItemKeySpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Same object as the root, because bind assigns it from rootView rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout keySpecLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private ItemKeySpecBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout keySpecLayout, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.keySpecLayout = keySpecLayout;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeySpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeySpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeySpecBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before label and value are checked. id still holds
      // R.id.arrow, but it is reassigned before the next break.
      ConstraintLayout keySpecLayout = (ConstraintLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView and keySpecLayout receive the same view, and this cast cannot fail once the
      // earlier one succeeded.
      return new ItemKeySpecBinding((ConstraintLayout) rootView, arrow, keySpecLayout, label,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
