/*
 * Gives typed access to the recommended_fragment layout: a header TextView and the rvRecommended
 * RecyclerView under a LinearLayout root. Either inflate overload builds the tree and hands the
 * root to bind. bind looks up both children, then casts the root, and returns an instance only
 * when all of that succeeds.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class RecommendedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendedHeader;

  @NonNull
  public final RecyclerView rvRecommended;

  private RecommendedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendedHeader, @NonNull RecyclerView rvRecommended) {
    this.rootView = rootView;
    this.recommendedHeader = recommendedHeader;
    this.rvRecommended = rvRecommended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under the control of attachToParent. When that
    // flag is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recommended_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The header is checked first, so if both views are absent the exception names
      // recommended_header.
      id = R.id.recommended_header;
      TextView recommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHeader == null) {
        break missingId;
      }

      id = R.id.rv_recommended;
      RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommended == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new RecommendedFragmentBinding((LinearLayout) rootView, recommendedHeader,
          rvRecommended);
    }
    // If only rv_recommended is absent, id was last set to R.id.rv_recommended, and
    // getResourceName turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
