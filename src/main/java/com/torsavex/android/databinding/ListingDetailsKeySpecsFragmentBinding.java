/*
 * Binds the key-specs layout, a ConstraintLayout root holding a RecyclerView and a header
 * TextView. Both inflate overloads lead to bind, which casts the root into both rootView and
 * layoutKeySpecs. It then looks up the two children in order and throws with the name of the first
 * one missing.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsKeySpecsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout layoutKeySpecs;

  /**
   * Bound only as a view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvKeySpecs;

  @NonNull
  public final TextView snapshotHeader;

  private ListingDetailsKeySpecsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutKeySpecs, @NonNull RecyclerView rvKeySpecs,
      @NonNull TextView snapshotHeader) {
    this.rootView = rootView;
    this.layoutKeySpecs = layoutKeySpecs;
    this.rvKeySpecs = rvKeySpecs;
    this.snapshotHeader = snapshotHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsKeySpecsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsKeySpecsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_details_key_specs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsKeySpecsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before id is first assigned and cannot break out of the block, so id is
      // always set before the throw reads it. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout layoutKeySpecs = (ConstraintLayout) rootView;

      id = R.id.rv_key_specs;
      RecyclerView rvKeySpecs = ViewBindings.findChildViewById(rootView, id);
      if (rvKeySpecs == null) {
        break missingId;
      }

      id = R.id.snapshot_header;
      TextView snapshotHeader = ViewBindings.findChildViewById(rootView, id);
      if (snapshotHeader == null) {
        break missingId;
      }

      return new ListingDetailsKeySpecsFragmentBinding((ConstraintLayout) rootView, layoutKeySpecs,
          rvKeySpecs, snapshotHeader);
    }
    // With only two lookups, the message names either rv_key_specs or, if the list was found,
    // snapshot_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
