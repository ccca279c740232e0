/*
 * Builds a typed holder for the listrow_edit_review layout: inflate creates the view tree and
 * hands its root to bind, which finds the review_image and review_name children and keeps them in
 * final fields. Every path through inflate ends in bind, which is the only caller of the private
 * constructor. A missing child ends binding with a NullPointerException that names the child's id,
 * so no partly filled holder is returned.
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

public final class ListrowEditReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final TextView reviewName;

  private ListrowEditReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reviewImage, @NonNull ConstraintLayout reviewLayout,
      @NonNull TextView reviewName) {
    this.rootView = rootView;
    this.reviewImage = reviewImage;
    this.reviewLayout = reviewLayout;
    this.reviewName = reviewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowEditReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowEditReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's own parameters can be applied. Attaching is left
    // to the next step, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.listrow_edit_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowEditReviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.review_image;
      ImageView reviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // This is not a lookup. reviewLayout is the root itself, cast to ConstraintLayout, so it and
      // getRoot() are the same object, and a root of any other type throws ClassCastException
      // here.
      ConstraintLayout reviewLayout = (ConstraintLayout) rootView;

      id = R.id.review_name;
      TextView reviewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      return new ListrowEditReviewBinding((ConstraintLayout) rootView, reviewImage, reviewLayout,
          reviewName);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
