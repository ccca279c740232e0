/*
 * Binds the view_switch_preference_compat layout, a LinearLayout root with a title, a summary and
 * a SwitchCompat. inflate creates the tree and calls bind. bind finds the three children by ID
 * and, at the first one missing, throws with that ID's name.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ViewSwitchPreferenceCompatBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final TextView title;

  private ViewSwitchPreferenceCompatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary, @NonNull SwitchCompat switchWidget, @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ViewSwitchPreferenceCompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it. The
   * inflater itself never attaches, so the returned root is the layout's own LinearLayout.
   */
  @NonNull
  public static ViewSwitchPreferenceCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_switch_preference_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchPreferenceCompatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // summary and title use the platform's android.R.id IDs, while switchWidget uses an app ID
      // from R.id. The layout must therefore declare IDs from both namespaces for bind to succeed.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when summary, switchWidget and title were all found; the root must be a
      // LinearLayout for the cast.
      return new ViewSwitchPreferenceCompatBinding((LinearLayout) rootView, summary, switchWidget,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
