/*
 * Binds a layout whose only view is a CheckedTextView root, so there are no child ids to look up.
 * Both getRoot and text1 return that same object.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

public final class LeadSelectDialogSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the same CheckedTextView object as rootView.
   */
  @NonNull
  public final CheckedTextView text1;

  private LeadSelectDialogSinglechoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadSelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadSelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_select_dialog_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadSelectDialogSinglechoiceBinding bind(@NonNull View rootView) {
    // Explicit null check, since rootView is used directly rather than through a child lookup; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, cast once more; a root of another type throws ClassCastException
    // here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LeadSelectDialogSinglechoiceBinding((CheckedTextView) rootView, text1);
  }
}
