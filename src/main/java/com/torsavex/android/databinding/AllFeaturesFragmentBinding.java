/*
 * Wraps the all_features_fragment layout, whose root is a LinearLayout holding one required
 * RecyclerView. Both inflate overloads build the view tree from the layout resource and hand it to
 * bind. bind looks the RecyclerView up by id and returns a binding holding both views, or throws
 * with the resource name of the id it could not find.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class AllFeaturesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allFeaturesContainer;

  private AllFeaturesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allFeaturesContainer) {
    this.rootView = rootView;
    this.allFeaturesContainer = allFeaturesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that suit parent.
    // Attaching is then done by hand below, so parent must be non-null whenever attachToParent is
    // true, or addView fails.
    View root = inflater.inflate(R.layout.all_features_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFeaturesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_features_container;
      RecyclerView allFeaturesContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allFeaturesContainer == null) {
        break missingId;
      }

      return new AllFeaturesFragmentBinding((LinearLayout) rootView, allFeaturesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
