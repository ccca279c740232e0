/*
 * Wraps multi_select_view, a LinearLayout whose single child select_view is itself bound by
 * SelectViewBinding, so this binding holds a nested binding rather than a plain view. bind finds
 * that child by id, hands it to SelectViewBinding.bind and stores the result.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class MultiSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectViewBinding selectView;

  private MultiSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull SelectViewBinding selectView) {
    this.rootView = rootView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_select_view, parent, false);
    // Attaching is done here rather than by the inflater, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }
      // Any exception thrown by SelectViewBinding.bind leaves this method directly, not through
      // the missingId path below.
      SelectViewBinding binding_selectView = SelectViewBinding.bind(selectView);

      return new MultiSelectViewBinding((LinearLayout) rootView, binding_selectView);
    }
    // Reached only when select_view itself is absent, since that is the block's single break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
