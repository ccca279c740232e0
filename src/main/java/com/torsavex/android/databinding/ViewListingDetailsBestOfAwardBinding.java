/*
 * Gives typed access to the ten required child views of the view_listing_details_best_of_award
 * layout, whose root is a LinearLayout. inflate builds the tree, optionally adds it to a parent,
 * then calls bind. bind looks up the children one by one in a fixed order. It either passes them
 * all to the private constructor or throws as soon as one is missing.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ViewListingDetailsBestOfAwardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardBlurb;

  @NonNull
  public final TextView awardDetailsLink;

  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final FrameLayout awardImageContainer;

  @NonNull
  public final TextView awardName;

  /**
   * Declared as plain View, so any view class carrying award_spacer is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View awardSpacer;

  @NonNull
  public final TextView awardTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView bestOfStar;

  @NonNull
  public final ImageView confetti;

  private ViewListingDetailsBestOfAwardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awardBlurb, @NonNull TextView awardDetailsLink,
      @NonNull ImageView awardImage, @NonNull FrameLayout awardImageContainer,
      @NonNull TextView awardName, @NonNull View awardSpacer, @NonNull TextView awardTitle,
      @NonNull Barrier barrier, @NonNull ImageView bestOfStar, @NonNull ImageView confetti) {
    this.rootView = rootView;
    this.awardBlurb = awardBlurb;
    this.awardDetailsLink = awardDetailsLink;
    this.awardImage = awardImage;
    this.awardImageContainer = awardImageContainer;
    this.awardName = awardName;
    this.awardSpacer = awardSpacer;
    this.awardTitle = awardTitle;
    this.barrier = barrier;
    this.bestOfStar = bestOfStar;
    this.confetti = confetti;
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
  public static ViewListingDetailsBestOfAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so the inflater returns the layout root, which bind needs; a
   * non-null parent still supplies layout params. With attachToParent true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ViewListingDetailsBestOfAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_listing_details_best_of_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListingDetailsBestOfAwardBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the failure path after the block can report which view
    // was absent. Lookups run in the listed order and only the first missing ID is reported. For
    // example, a layout lacking both award_name and confetti yields a message for award_name.
    int id;
    missingId: {
      id = R.id.award_blurb;
      TextView awardBlurb = ViewBindings.findChildViewById(rootView, id);
      if (awardBlurb == null) {
        break missingId;
      }

      id = R.id.award_details_link;
      TextView awardDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (awardDetailsLink == null) {
        break missingId;
      }

      id = R.id.award_image;
      ImageView awardImage = ViewBindings.findChildViewById(rootView, id);
      if (awardImage == null) {
        break missingId;
      }

      id = R.id.award_image_container;
      FrameLayout awardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardImageContainer == null) {
        break missingId;
      }

      id = R.id.award_name;
      TextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      id = R.id.award_spacer;
      View awardSpacer = ViewBindings.findChildViewById(rootView, id);
      if (awardSpacer == null) {
        break missingId;
      }

      id = R.id.award_title;
      TextView awardTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.best_of_star;
      ImageView bestOfStar = ViewBindings.findChildViewById(rootView, id);
      if (bestOfStar == null) {
        break missingId;
      }

      id = R.id.confetti;
      ImageView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      // All ten lookups succeeded. A root of the wrong class fails this cast with
      // ClassCastException rather than with the missing-view message.
      return new ViewListingDetailsBestOfAwardBinding((LinearLayout) rootView, awardBlurb,
          awardDetailsLink, awardImage, awardImageContainer, awardName, awardSpacer, awardTitle,
          barrier, bestOfStar, confetti);
    }
    // Converts the failed numeric ID into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
