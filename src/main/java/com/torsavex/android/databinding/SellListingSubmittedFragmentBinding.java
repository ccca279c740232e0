/*
 * Binds the sell_listing_submitted_fragment layout: two buttons, a subtitle text and three
 * included guideline sections. bind finds each child of the root by id and turns each of the three
 * include roots into its own SellSubmittedGuidelineBinding, so the same binding class is
 * instantiated three times over separate subtrees. An instance is created only when all six
 * lookups succeed; otherwise a NullPointerException names the first missing id.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SellListingSubmittedFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each guideLine field wraps a different view found under its own id, so changing a child
   * through guideLine1 leaves the other two untouched.
   */
  @NonNull
  public final SellSubmittedGuidelineBinding guideLine1;

  @NonNull
  public final SellSubmittedGuidelineBinding guideLine2;

  @NonNull
  public final SellSubmittedGuidelineBinding guideLine3;

  @NonNull
  public final Button sellListingNewCta;

  @NonNull
  public final Button sellListingSubmittedViewGarageCta;

  @NonNull
  public final TextView submittedSubtitle;

  /**
   * Private; bind is its sole caller and passes only checked values.
   */
  private SellListingSubmittedFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SellSubmittedGuidelineBinding guideLine1,
      @NonNull SellSubmittedGuidelineBinding guideLine2,
      @NonNull SellSubmittedGuidelineBinding guideLine3, @NonNull Button sellListingNewCta,
      @NonNull Button sellListingSubmittedViewGarageCta, @NonNull TextView submittedSubtitle) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.sellListingNewCta = sellListingNewCta;
    this.sellListingSubmittedViewGarageCta = sellListingSubmittedViewGarageCta;
    this.submittedSubtitle = submittedSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellListingSubmittedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellListingSubmittedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; the addView below does
    // that and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_listing_submitted_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows field order, which fixes which id is reported when several views are
   * missing: with guide_line2 and submitted_subtitle both absent, guide_line2 is named.
   */
  @NonNull
  public static SellListingSubmittedFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.guide_line1;
      View guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }
      // Built before the next id is looked up, so a failure inside the nested bind stops this
      // method before guide_line2 is checked.
      SellSubmittedGuidelineBinding binding_guideLine1 = SellSubmittedGuidelineBinding.bind(guideLine1);

      id = R.id.guide_line2;
      View guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }
      SellSubmittedGuidelineBinding binding_guideLine2 = SellSubmittedGuidelineBinding.bind(guideLine2);

      id = R.id.guide_line3;
      View guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }
      SellSubmittedGuidelineBinding binding_guideLine3 = SellSubmittedGuidelineBinding.bind(guideLine3);

      id = R.id.sell_listing_new_cta;
      Button sellListingNewCta = ViewBindings.findChildViewById(rootView, id);
      if (sellListingNewCta == null) {
        break missingId;
      }

      id = R.id.sell_listing_submitted_view_garage_cta;
      Button sellListingSubmittedViewGarageCta = ViewBindings.findChildViewById(rootView, id);
      if (sellListingSubmittedViewGarageCta == null) {
        break missingId;
      }

      id = R.id.submitted_subtitle;
      TextView submittedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (submittedSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new SellListingSubmittedFragmentBinding((CoordinatorLayout) rootView,
          binding_guideLine1, binding_guideLine2, binding_guideLine3, sellListingNewCta,
          sellListingSubmittedViewGarageCta, submittedSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
