/*
 * Wraps edit_review_fragment, a LinearLayoutCompat root holding one RecyclerView. Both inflate
 * overloads end in bind, which looks up edit_review_recycler_view. It then either returns the
 * binding or throws a NullPointerException carrying that id's resource name.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class EditReviewFragmentBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView editReviewRecyclerView;

  /**
   * Private, with bind as the sole caller, so editReviewRecyclerView is set only to a view that
   * was found.
   */
  private EditReviewFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView editReviewRecyclerView) {
    this.rootView = rootView;
    this.editReviewRecyclerView = editReviewRecyclerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below attaches it only on request
    // and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.edit_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_review_recycler_view;
      // With a single required view, any failure message always names edit_review_recycler_view.
      RecyclerView editReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editReviewRecyclerView == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast throws ClassCastException for a root of another type.
      return new EditReviewFragmentBinding((LinearLayoutCompat) rootView, editReviewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
