/*
 * Wraps the all_features_listrow layout, whose root view is itself the single TextView. inflate
 * builds the view and bind wraps it, so getRoot and feature return the same object.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

public final class AllFeaturesListrowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView feature;

  private AllFeaturesListrowBinding(@NonNull TextView rootView, @NonNull TextView feature) {
    this.rootView = rootView;
    this.feature = feature;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFeaturesListrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFeaturesListrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_features_listrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFeaturesListrowBinding bind(@NonNull View rootView) {
    // Unlike bindings that look up children, there is no id to report here, so the null case is
    // checked directly and reported by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the root itself is cast, so a root that is not a TextView throws
    // ClassCastException.
    TextView feature = (TextView) rootView;

    return new AllFeaturesListrowBinding((TextView) rootView, feature);
  }
}
