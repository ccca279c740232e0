/*
 * Gives typed access to the srp_listing_sort_option_layout row: a radio button and a title inside
 * a LinearLayoutCompat root. Callers inflate it, optionally into a parent, or bind an existing
 * view. bind checks the children in a fixed order and throws on the first one missing, so every
 * public field is non-null once construction succeeds.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SrpListingSortOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton checkRadioButton;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView title;

  private SrpListingSortOptionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton checkRadioButton, @NonNull LinearLayoutCompat parentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkRadioButton = checkRadioButton;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SrpListingSortOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrpListingSortOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent. A true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.srp_listing_sort_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrpListingSortOptionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.check_radioButton;
      RadioButton checkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (checkRadioButton == null) {
        break missingId;
      }

      // parentLayout is not looked up by id: it is the root view itself, so parentLayout and
      // getRoot() refer to the same object.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SrpListingSortOptionLayoutBinding((LinearLayoutCompat) rootView, checkRadioButton,
          parentLayout, title);
    }
    // Reached only through a break. id names whichever child was checked last, e.g. R.id.title
    // when the radio button was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
