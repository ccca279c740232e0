/*
 * Gives typed access to the views of the listing_details_features_fragment layout, whose root must
 * be a ConstraintLayout. Callers either call inflate, which inflates the layout and passes the new
 * root to bind, or call bind on a view tree that is already inflated. bind looks up 28 child views
 * by ID and calls the private constructor only once all of them are found, so every public field
 * is non-null and fixed for the life of the object. Five feature categories (convenience,
 * entertainment, exterior, safety and seating) share one shape: a Group, a Barrier, a features
 * TextView, a label TextView and a separator View. A header, a nested layout and a view-all button
 * complete the set.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsFeaturesFragmentBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind sets it by casting the view it was given, so it is
   * the top of the inflated tree rather than one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The convenience Group, Barrier, features, label and separator fields form one block of five,
   * and the other four categories repeat that block in the same order of types. A change to one
   * category's views in the layout usually needs the matching change in all five blocks, in the
   * constructor and in bind.
   */
  @NonNull
  public final Group convenience;

  @NonNull
  public final Barrier convenienceBarrier;

  @NonNull
  public final TextView convenienceFeatures;

  @NonNull
  public final TextView convenienceLabel;

  @NonNull
  public final View convenienceSeparator;

  @NonNull
  public final Group entertainment;

  @NonNull
  public final Barrier entertainmentBarrier;

  @NonNull
  public final TextView entertainmentFeatures;

  @NonNull
  public final TextView entertainmentLabel;

  @NonNull
  public final View entertainmentSeparator;

  @NonNull
  public final Group exterior;

  @NonNull
  public final Barrier exteriorBarrier;

  @NonNull
  public final TextView exteriorFeatures;

  @NonNull
  public final TextView exteriorLabel;

  @NonNull
  public final View exteriorSeparator;

  @NonNull
  public final TextView header;

  /**
   * A ConstraintLayout found by ID beneath the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Group safety;

  @NonNull
  public final Barrier safetyBarrier;

  @NonNull
  public final TextView safetyFeatures;

  @NonNull
  public final TextView safetyLabel;

  @NonNull
  public final View safetySeparator;

  @NonNull
  public final Group seating;

  @NonNull
  public final Barrier seatingBarrier;

  @NonNull
  public final TextView seatingFeatures;

  @NonNull
  public final TextView seatingLabel;

  @NonNull
  public final View seatingSeparator;

  @NonNull
  public final Button viewAllFeatures;

  /**
   * Private, so bind is the only way to build an instance; it passes arguments in exactly this
   * order, and any two neighbouring arguments of the same type would be silently swapped if the
   * order changed.
   */
  private ListingDetailsFeaturesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group convenience, @NonNull Barrier convenienceBarrier,
      @NonNull TextView convenienceFeatures, @NonNull TextView convenienceLabel,
      @NonNull View convenienceSeparator, @NonNull Group entertainment,
      @NonNull Barrier entertainmentBarrier, @NonNull TextView entertainmentFeatures,
      @NonNull TextView entertainmentLabel, @NonNull View entertainmentSeparator,
      @NonNull Group exterior, @NonNull Barrier exteriorBarrier,
      @NonNull TextView exteriorFeatures, @NonNull TextView exteriorLabel,
      @NonNull View exteriorSeparator, @NonNull TextView header, @NonNull ConstraintLayout layout,
      @NonNull Group safety, @NonNull Barrier safetyBarrier, @NonNull TextView safetyFeatures,
      @NonNull TextView safetyLabel, @NonNull View safetySeparator, @NonNull Group seating,
      @NonNull Barrier seatingBarrier, @NonNull TextView seatingFeatures,
      @NonNull TextView seatingLabel, @NonNull View seatingSeparator,
      @NonNull Button viewAllFeatures) {
    this.rootView = rootView;
    this.convenience = convenience;
    this.convenienceBarrier = convenienceBarrier;
    this.convenienceFeatures = convenienceFeatures;
    this.convenienceLabel = convenienceLabel;
    this.convenienceSeparator = convenienceSeparator;
    this.entertainment = entertainment;
    this.entertainmentBarrier = entertainmentBarrier;
    this.entertainmentFeatures = entertainmentFeatures;
    this.entertainmentLabel = entertainmentLabel;
    this.entertainmentSeparator = entertainmentSeparator;
    this.exterior = exterior;
    this.exteriorBarrier = exteriorBarrier;
    this.exteriorFeatures = exteriorFeatures;
    this.exteriorLabel = exteriorLabel;
    this.exteriorSeparator = exteriorSeparator;
    this.header = header;
    this.layout = layout;
    this.safety = safety;
    this.safetyBarrier = safetyBarrier;
    this.safetyFeatures = safetyFeatures;
    this.safetyLabel = safetyLabel;
    this.safetySeparator = safetySeparator;
    this.seating = seating;
    this.seatingBarrier = seatingBarrier;
    this.seatingFeatures = seatingFeatures;
    this.seatingLabel = seatingLabel;
    this.seatingSeparator = seatingSeparator;
    this.viewAllFeatures = viewAllFeatures;
  }

  /**
   * Returns the view passed to bind, which is the view to attach to a parent or return from a
   * fragment's view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ListingDetailsFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout parameters suited to that parent, while
    // false keeps it from adding the view, so adding stays under the explicit check below.
    View root = inflater.inflate(R.layout.listing_details_features_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object refers to the same views that are
    // now in the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds all 28 IDs, not only on roots from
   * inflate, and returns a new binding on each call. The root itself must be a ConstraintLayout,
   * or the cast in the return statement throws ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ListingDetailsFeaturesFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves this labelled block with id still holding the ID that failed, which skips
    // the return and falls through to the throw below. Because lookups run in a fixed order, only
    // the first missing view is reported: if exterior_label and header are both absent, the
    // message names exterior_label.
    missingId: {
      id = R.id.convenience;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // ID. The result is assigned straight to the declared type, so a view of another type under
      // the same ID throws ClassCastException here instead of hitting the null branch.
      Group convenience = ViewBindings.findChildViewById(rootView, id);
      if (convenience == null) {
        break missingId;
      }

      id = R.id.convenience_barrier;
      Barrier convenienceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (convenienceBarrier == null) {
        break missingId;
      }

      id = R.id.convenience_features;
      TextView convenienceFeatures = ViewBindings.findChildViewById(rootView, id);
      if (convenienceFeatures == null) {
        break missingId;
      }

      id = R.id.convenience_label;
      TextView convenienceLabel = ViewBindings.findChildViewById(rootView, id);
      if (convenienceLabel == null) {
        break missingId;
      }

      id = R.id.convenience_separator;
      View convenienceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (convenienceSeparator == null) {
        break missingId;
      }

      id = R.id.entertainment;
      Group entertainment = ViewBindings.findChildViewById(rootView, id);
      if (entertainment == null) {
        break missingId;
      }

      id = R.id.entertainment_barrier;
      Barrier entertainmentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentBarrier == null) {
        break missingId;
      }

      id = R.id.entertainment_features;
      TextView entertainmentFeatures = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentFeatures == null) {
        break missingId;
      }

      id = R.id.entertainment_label;
      TextView entertainmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentLabel == null) {
        break missingId;
      }

      id = R.id.entertainment_separator;
      View entertainmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentSeparator == null) {
        break missingId;
      }

      id = R.id.exterior;
      Group exterior = ViewBindings.findChildViewById(rootView, id);
      if (exterior == null) {
        break missingId;
      }

      id = R.id.exterior_barrier;
      Barrier exteriorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (exteriorBarrier == null) {
        break missingId;
      }

      id = R.id.exterior_features;
      TextView exteriorFeatures = ViewBindings.findChildViewById(rootView, id);
      if (exteriorFeatures == null) {
        break missingId;
      }

      id = R.id.exterior_label;
      TextView exteriorLabel = ViewBindings.findChildViewById(rootView, id);
      if (exteriorLabel == null) {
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

      id = R.id.layout;
      // Looked up from rootView like the others, so it resolves even though it shares the name
      // "layout" with no field-level meaning beyond its ID.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.safety;
      Group safety = ViewBindings.findChildViewById(rootView, id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.safety_barrier;
      Barrier safetyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (safetyBarrier == null) {
        break missingId;
      }

      id = R.id.safety_features;
      TextView safetyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (safetyFeatures == null) {
        break missingId;
      }

      id = R.id.safety_label;
      TextView safetyLabel = ViewBindings.findChildViewById(rootView, id);
      if (safetyLabel == null) {
        break missingId;
      }

      id = R.id.safety_separator;
      View safetySeparator = ViewBindings.findChildViewById(rootView, id);
      if (safetySeparator == null) {
        break missingId;
      }

      id = R.id.seating;
      Group seating = ViewBindings.findChildViewById(rootView, id);
      if (seating == null) {
        break missingId;
      }

      id = R.id.seating_barrier;
      Barrier seatingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (seatingBarrier == null) {
        break missingId;
      }

      id = R.id.seating_features;
      TextView seatingFeatures = ViewBindings.findChildViewById(rootView, id);
      if (seatingFeatures == null) {
        break missingId;
      }

      id = R.id.seating_label;
      TextView seatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatingLabel == null) {
        break missingId;
      }

      id = R.id.seating_separator;
      View seatingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (seatingSeparator == null) {
        break missingId;
      }

      id = R.id.view_all_features;
      Button viewAllFeatures = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFeatures == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, which is what lets every field keep
      // its NonNull annotation.
      return new ListingDetailsFeaturesFragmentBinding((ConstraintLayout) rootView, convenience,
          convenienceBarrier, convenienceFeatures, convenienceLabel, convenienceSeparator,
          entertainment, entertainmentBarrier, entertainmentFeatures, entertainmentLabel,
          entertainmentSeparator, exterior, exteriorBarrier, exteriorFeatures, exteriorLabel,
          exteriorSeparator, header, layout, safety, safetyBarrier, safetyFeatures, safetyLabel,
          safetySeparator, seating, seatingBarrier, seatingFeatures, seatingLabel, seatingSeparator,
          viewAllFeatures);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.torsavex.android:id/header" when the header lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException so a missing view fails at bind time, with its resource
    // name, rather than later at the first use of the null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
