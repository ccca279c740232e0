/*
 * Keeps typed references to every view in the listing_details_reviews_fragment layout: text views,
 * a rating bar, plain separator views and nested constraint layouts. The inflate overloads create
 * the layout and hand its root to bind. bind looks up each child by ID in a fixed order and either
 * returns a fully populated holder or throws, naming the first absent view. The references are
 * final, so each inflated hierarchy needs its own bind call.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Every public field is final and non-null once construction succeeds, so callers can use the
 * fields without null checks as long as the layout keeps these IDs.
 */
public final class ListingDetailsReviewsFragmentBinding {
  /**
   * The inflated top-level ConstraintLayout, returned by getRoot and also exposed as
   * layoutReviewsFragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Starts six label, rating and separator trios: comfort, design, exterior, performance,
   * reliability and value. Each trio is a TextView, a TextView and a plain View, and each view is
   * looked up by its own ID.
   */
  @NonNull
  public final TextView comfortLabel;

  @NonNull
  public final TextView comfortRating;

  @NonNull
  public final View comfortSeparator;

  /**
   * The count, rating text and rating bar are three separate views. A view under
   * consumer_review_rating_bar that is not a RatingBar would fail with ClassCastException at
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public final TextView consumerReviewCount;

  @NonNull
  public final TextView consumerReviewRating;

  @NonNull
  public final RatingBar consumerReviewRatingBar;

  @NonNull
  public final TextView designLabel;

  @NonNull
  public final TextView designRating;

  @NonNull
  public final View designSeparator;

  @NonNull
  public final TextView exteriorLabel;

  @NonNull
  public final TextView exteriorRating;

  @NonNull
  public final View exteriorSeparator;

  @NonNull
  public final TextView header;

  /**
   * A nested ConstraintLayout found by the layout ID, a different object from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Same object as rootView. bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutReviewsFragment;

  @NonNull
  public final TextView outOf5;

  /**
   * A descendant resolved by the parentLayout ID, separate from both rootView and layout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView percentRecommended;

  @NonNull
  public final TextView performanceLabel;

  @NonNull
  public final TextView performanceRating;

  @NonNull
  public final View performanceSeparator;

  @NonNull
  public final TextView ratingBreakdown;

  @NonNull
  public final TextView reliabilityLabel;

  @NonNull
  public final TextView reliabilityRating;

  @NonNull
  public final View reliabilitySeparator;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView valueRating;

  @NonNull
  public final View valueSeparator;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * arrives null. rootView and layoutReviewsFragment receive the same object.
   */
  private ListingDetailsReviewsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comfortLabel, @NonNull TextView comfortRating,
      @NonNull View comfortSeparator, @NonNull TextView consumerReviewCount,
      @NonNull TextView consumerReviewRating, @NonNull RatingBar consumerReviewRatingBar,
      @NonNull TextView designLabel, @NonNull TextView designRating,
      @NonNull View designSeparator, @NonNull TextView exteriorLabel,
      @NonNull TextView exteriorRating, @NonNull View exteriorSeparator, @NonNull TextView header,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutReviewsFragment,
      @NonNull TextView outOf5, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView percentRecommended, @NonNull TextView performanceLabel,
      @NonNull TextView performanceRating, @NonNull View performanceSeparator,
      @NonNull TextView ratingBreakdown, @NonNull TextView reliabilityLabel,
      @NonNull TextView reliabilityRating, @NonNull View reliabilitySeparator,
      @NonNull TextView valueLabel, @NonNull TextView valueRating, @NonNull View valueSeparator) {
    this.rootView = rootView;
    this.comfortLabel = comfortLabel;
    this.comfortRating = comfortRating;
    this.comfortSeparator = comfortSeparator;
    this.consumerReviewCount = consumerReviewCount;
    this.consumerReviewRating = consumerReviewRating;
    this.consumerReviewRatingBar = consumerReviewRatingBar;
    this.designLabel = designLabel;
    this.designRating = designRating;
    this.designSeparator = designSeparator;
    this.exteriorLabel = exteriorLabel;
    this.exteriorRating = exteriorRating;
    this.exteriorSeparator = exteriorSeparator;
    this.header = header;
    this.layout = layout;
    this.layoutReviewsFragment = layoutReviewsFragment;
    this.outOf5 = outOf5;
    this.parentLayout = parentLayout;
    this.percentRecommended = percentRecommended;
    this.performanceLabel = performanceLabel;
    this.performanceRating = performanceRating;
    this.performanceSeparator = performanceSeparator;
    this.ratingBreakdown = ratingBreakdown;
    this.reliabilityLabel = reliabilityLabel;
    this.reliabilityRating = reliabilityRating;
    this.reliabilitySeparator = reliabilitySeparator;
    this.valueLabel = valueLabel;
    this.valueRating = valueRating;
    this.valueSeparator = valueSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, typed as View.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ListingDetailsReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root. Attachment is left to
    // the addView call below so that it happens once.
    View root = inflater.inflate(R.layout.listing_details_reviews_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsReviewsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.comfort_label;
      TextView comfortLabel = ViewBindings.findChildViewById(rootView, id);
      if (comfortLabel == null) {
        break missingId;
      }

      id = R.id.comfort_rating;
      TextView comfortRating = ViewBindings.findChildViewById(rootView, id);
      if (comfortRating == null) {
        break missingId;
      }

      id = R.id.comfort_separator;
      View comfortSeparator = ViewBindings.findChildViewById(rootView, id);
      if (comfortSeparator == null) {
        break missingId;
      }

      id = R.id.consumer_review_count;
      TextView consumerReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (consumerReviewCount == null) {
        break missingId;
      }

      id = R.id.consumer_review_rating;
      TextView consumerReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (consumerReviewRating == null) {
        break missingId;
      }

      id = R.id.consumer_review_rating_bar;
      RatingBar consumerReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (consumerReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.design_label;
      TextView designLabel = ViewBindings.findChildViewById(rootView, id);
      if (designLabel == null) {
        break missingId;
      }

      id = R.id.design_rating;
      TextView designRating = ViewBindings.findChildViewById(rootView, id);
      if (designRating == null) {
        break missingId;
      }

      id = R.id.design_separator;
      View designSeparator = ViewBindings.findChildViewById(rootView, id);
      if (designSeparator == null) {
        break missingId;
      }

      id = R.id.exterior_label;
      TextView exteriorLabel = ViewBindings.findChildViewById(rootView, id);
      if (exteriorLabel == null) {
        break missingId;
      }

      id = R.id.exterior_rating;
      TextView exteriorRating = ViewBindings.findChildViewById(rootView, id);
      if (exteriorRating == null) {
        break missingId;
      }

      id = R.id.exterior_separator;
      View exteriorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exteriorSeparator == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // layout and parentLayout are both ConstraintLayouts. Swapping their IDs in the XML would
      // still bind without error but would point the fields at the other views.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root fills layoutReviewsFragment. A root that is not a ConstraintLayout throws
      // ClassCastException here, before out_of_5 and the later IDs are checked.
      ConstraintLayout layoutReviewsFragment = (ConstraintLayout) rootView;

      id = R.id.out_of_5;
      TextView outOf5 = ViewBindings.findChildViewById(rootView, id);
      if (outOf5 == null) {
        break missingId;
      }

      // This ID is camel-case, unlike the others, so a missing view here is reported under the
      // name parentLayout.
      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.percent_recommended;
      TextView percentRecommended = ViewBindings.findChildViewById(rootView, id);
      if (percentRecommended == null) {
        break missingId;
      }

      id = R.id.performance_label;
      TextView performanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (performanceLabel == null) {
        break missingId;
      }

      id = R.id.performance_rating;
      TextView performanceRating = ViewBindings.findChildViewById(rootView, id);
      if (performanceRating == null) {
        break missingId;
      }

      id = R.id.performance_separator;
      View performanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (performanceSeparator == null) {
        break missingId;
      }

      id = R.id.rating_breakdown;
      TextView ratingBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (ratingBreakdown == null) {
        break missingId;
      }

      id = R.id.reliability_label;
      TextView reliabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (reliabilityLabel == null) {
        break missingId;
      }

      id = R.id.reliability_rating;
      TextView reliabilityRating = ViewBindings.findChildViewById(rootView, id);
      if (reliabilityRating == null) {
        break missingId;
      }

      id = R.id.reliability_separator;
      View reliabilitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (reliabilitySeparator == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.value_rating;
      TextView valueRating = ViewBindings.findChildViewById(rootView, id);
      if (valueRating == null) {
        break missingId;
      }

      id = R.id.value_separator;
      View valueSeparator = ViewBindings.findChildViewById(rootView, id);
      if (valueSeparator == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have passed. The root is passed twice: once as rootView
      // and once as layoutReviewsFragment, giving 28 public fields in total.
      return new ListingDetailsReviewsFragmentBinding((ConstraintLayout) rootView,
          comfortLabel, comfortRating, comfortSeparator, consumerReviewCount, consumerReviewRating,
          consumerReviewRatingBar, designLabel, designRating, designSeparator, exteriorLabel,
          exteriorRating, exteriorSeparator, header, layout, layoutReviewsFragment, outOf5,
          parentLayout, percentRecommended, performanceLabel, performanceRating,
          performanceSeparator, ratingBreakdown, reliabilityLabel, reliabilityRating,
          reliabilitySeparator, valueLabel, valueRating, valueSeparator);
    }
    // id holds the ID tried last. If comfort_label is absent, the block is left at the first check
    // and the message names comfort_label even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
