/*
 * Wraps the inflated warranty layout so callers get typed, non-null references to its views
 * instead of repeated ID lookups. Both inflate overloads end in bind, which checks every required
 * child in a fixed order and hands them all to the private constructor. A binding therefore exists
 * only when every view was found. The root view must be a ConstraintLayout and is reachable both
 * through getRoot and the layoutIncludedWarranty field. All fields are final, so one binding
 * describes one view tree, and inflating again yields a new binding over new views.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Holds one final reference per bound view with no setters, so the references never change after
 * construction; nothing here clears them, so a holder that outlives its view tree keeps that whole
 * tree reachable.
 */
public final class ListingDetailsIncludeWarrantyFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as layoutIncludedWarranty, because
   * bind casts the root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here on come in sets per section, each with a Group, a Barrier, a label TextView,
   * a features TextView and a separator View: dealerCertification, maximumAgeMileage, powertrain,
   * roadsideAssistance and warrantyTerms. Only dealerCertification has a second features TextView.
   */
  @NonNull
  public final Group dealerCertification;

  @NonNull
  public final Barrier dealerCertificationBarrier;

  @NonNull
  public final TextView dealerCertificationFeatures;

  @NonNull
  public final TextView dealerCertificationFeaturesNoLink;

  @NonNull
  public final TextView dealerCertificationLabel;

  @NonNull
  public final View dealerCertificationSeparator;

  @NonNull
  public final Group free;

  @NonNull
  public final TextView header;

  /**
   * A child found by R.id.layout, distinct from the root; layoutIncludedWarranty, not this field,
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutIncludedWarranty;

  @NonNull
  public final Group maximumAgeMileage;

  @NonNull
  public final Barrier maximumAgeMileageBarrier;

  @NonNull
  public final TextView maximumAgeMileageFeatures;

  @NonNull
  public final TextView maximumAgeMileageLabel;

  @NonNull
  public final View maximumAgeMileageSeparator;

  @NonNull
  public final Group powertrain;

  @NonNull
  public final Barrier powertrainBarrier;

  @NonNull
  public final TextView powertrainFeatures;

  @NonNull
  public final TextView powertrainLabel;

  @NonNull
  public final View powertrainSeparator;

  @NonNull
  public final TextView programDetails;

  @NonNull
  public final View programDetailsSeparator;

  @NonNull
  public final Group roadsideAssistance;

  @NonNull
  public final Barrier roadsideAssistanceBarrier;

  @NonNull
  public final TextView roadsideAssistanceFeatures;

  @NonNull
  public final TextView roadsideAssistanceLabel;

  @NonNull
  public final View roadsideAssistanceSeparator;

  @NonNull
  public final ImageView warrantyImage;

  @NonNull
  public final Group warrantyTerms;

  @NonNull
  public final Barrier warrantyTermsBarrier;

  @NonNull
  public final TextView warrantyTermsFeatures;

  @NonNull
  public final TextView warrantyTermsLabel;

  @NonNull
  public final View warrantyTermsSeparator;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor stores them without checking again.
   */
  private ListingDetailsIncludeWarrantyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group dealerCertification, @NonNull Barrier dealerCertificationBarrier,
      @NonNull TextView dealerCertificationFeatures,
      @NonNull TextView dealerCertificationFeaturesNoLink,
      @NonNull TextView dealerCertificationLabel, @NonNull View dealerCertificationSeparator,
      @NonNull Group free, @NonNull TextView header, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutIncludedWarranty, @NonNull Group maximumAgeMileage,
      @NonNull Barrier maximumAgeMileageBarrier, @NonNull TextView maximumAgeMileageFeatures,
      @NonNull TextView maximumAgeMileageLabel, @NonNull View maximumAgeMileageSeparator,
      @NonNull Group powertrain, @NonNull Barrier powertrainBarrier,
      @NonNull TextView powertrainFeatures, @NonNull TextView powertrainLabel,
      @NonNull View powertrainSeparator, @NonNull TextView programDetails,
      @NonNull View programDetailsSeparator, @NonNull Group roadsideAssistance,
      @NonNull Barrier roadsideAssistanceBarrier, @NonNull TextView roadsideAssistanceFeatures,
      @NonNull TextView roadsideAssistanceLabel, @NonNull View roadsideAssistanceSeparator,
      @NonNull ImageView warrantyImage, @NonNull Group warrantyTerms,
      @NonNull Barrier warrantyTermsBarrier, @NonNull TextView warrantyTermsFeatures,
      @NonNull TextView warrantyTermsLabel, @NonNull View warrantyTermsSeparator) {
    this.rootView = rootView;
    this.dealerCertification = dealerCertification;
    this.dealerCertificationBarrier = dealerCertificationBarrier;
    this.dealerCertificationFeatures = dealerCertificationFeatures;
    this.dealerCertificationFeaturesNoLink = dealerCertificationFeaturesNoLink;
    this.dealerCertificationLabel = dealerCertificationLabel;
    this.dealerCertificationSeparator = dealerCertificationSeparator;
    this.free = free;
    this.header = header;
    this.layout = layout;
    this.layoutIncludedWarranty = layoutIncludedWarranty;
    this.maximumAgeMileage = maximumAgeMileage;
    this.maximumAgeMileageBarrier = maximumAgeMileageBarrier;
    this.maximumAgeMileageFeatures = maximumAgeMileageFeatures;
    this.maximumAgeMileageLabel = maximumAgeMileageLabel;
    this.maximumAgeMileageSeparator = maximumAgeMileageSeparator;
    this.powertrain = powertrain;
    this.powertrainBarrier = powertrainBarrier;
    this.powertrainFeatures = powertrainFeatures;
    this.powertrainLabel = powertrainLabel;
    this.powertrainSeparator = powertrainSeparator;
    this.programDetails = programDetails;
    this.programDetailsSeparator = programDetailsSeparator;
    this.roadsideAssistance = roadsideAssistance;
    this.roadsideAssistanceBarrier = roadsideAssistanceBarrier;
    this.roadsideAssistanceFeatures = roadsideAssistanceFeatures;
    this.roadsideAssistanceLabel = roadsideAssistanceLabel;
    this.roadsideAssistanceSeparator = roadsideAssistanceSeparator;
    this.warrantyImage = warrantyImage;
    this.warrantyTerms = warrantyTerms;
    this.warrantyTermsBarrier = warrantyTermsBarrier;
    this.warrantyTermsFeatures = warrantyTermsFeatures;
    this.warrantyTermsLabel = warrantyTermsLabel;
    this.warrantyTermsSeparator = warrantyTermsSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; add it to a parent yourself or use the three-argument overload.
   */
  @NonNull
  public static ListingDetailsIncludeWarrantyFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsIncludeWarrantyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params for the root and inflate returns the new root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.listing_details_include_warranty_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one made by inflate. rootView must be a
   * ConstraintLayout or the casts below throw ClassCastException. id is reassigned before each
   * lookup so that, after a break, it still holds the ID that failed.
   */
  @NonNull
  public static ListingDetailsIncludeWarrantyFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: a failed lookup breaks out with id still set to that lookup's resource ID,
    // skipping the return and falling through to the throw below. Example: if header is absent,
    // every lookup up to free succeeds, id becomes R.id.header, the null check breaks out, and the
    // exception names that resource.
    missingId: {
      id = R.id.dealer_certification;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails with a ClassCastException instead of reaching the null check; only an absent view
      // takes the break path.
      Group dealerCertification = ViewBindings.findChildViewById(rootView, id);
      if (dealerCertification == null) {
        break missingId;
      }

      id = R.id.dealer_certification_barrier;
      Barrier dealerCertificationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dealerCertificationBarrier == null) {
        break missingId;
      }

      id = R.id.dealer_certification_features;
      TextView dealerCertificationFeatures = ViewBindings.findChildViewById(rootView, id);
      if (dealerCertificationFeatures == null) {
        break missingId;
      }

      id = R.id.dealer_certification_features_no_link;
      TextView dealerCertificationFeaturesNoLink = ViewBindings.findChildViewById(rootView, id);
      if (dealerCertificationFeaturesNoLink == null) {
        break missingId;
      }

      id = R.id.dealer_certification_label;
      TextView dealerCertificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerCertificationLabel == null) {
        break missingId;
      }

      id = R.id.dealer_certification_separator;
      View dealerCertificationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dealerCertificationSeparator == null) {
        break missingId;
      }

      id = R.id.free;
      Group free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Looked up like the other children, unlike layoutIncludedWarranty on the next step.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes this field, so it can never be missing and id is
      // left unchanged.
      ConstraintLayout layoutIncludedWarranty = (ConstraintLayout) rootView;

      id = R.id.maximum_age_mileage;
      Group maximumAgeMileage = ViewBindings.findChildViewById(rootView, id);
      if (maximumAgeMileage == null) {
        break missingId;
      }

      id = R.id.maximum_age_mileage_barrier;
      Barrier maximumAgeMileageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (maximumAgeMileageBarrier == null) {
        break missingId;
      }

      id = R.id.maximum_age_mileage_features;
      TextView maximumAgeMileageFeatures = ViewBindings.findChildViewById(rootView, id);
      if (maximumAgeMileageFeatures == null) {
        break missingId;
      }

      id = R.id.maximum_age_mileage_label;
      TextView maximumAgeMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (maximumAgeMileageLabel == null) {
        break missingId;
      }

      id = R.id.maximum_age_mileage_separator;
      View maximumAgeMileageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (maximumAgeMileageSeparator == null) {
        break missingId;
      }

      id = R.id.powertrain;
      Group powertrain = ViewBindings.findChildViewById(rootView, id);
      if (powertrain == null) {
        break missingId;
      }

      id = R.id.powertrain_barrier;
      Barrier powertrainBarrier = ViewBindings.findChildViewById(rootView, id);
      if (powertrainBarrier == null) {
        break missingId;
      }

      id = R.id.powertrain_features;
      TextView powertrainFeatures = ViewBindings.findChildViewById(rootView, id);
      if (powertrainFeatures == null) {
        break missingId;
      }

      id = R.id.powertrain_label;
      TextView powertrainLabel = ViewBindings.findChildViewById(rootView, id);
      if (powertrainLabel == null) {
        break missingId;
      }

      id = R.id.powertrain_separator;
      View powertrainSeparator = ViewBindings.findChildViewById(rootView, id);
      if (powertrainSeparator == null) {
        break missingId;
      }

      id = R.id.program_details;
      TextView programDetails = ViewBindings.findChildViewById(rootView, id);
      if (programDetails == null) {
        break missingId;
      }

      id = R.id.program_details_separator;
      View programDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.roadside_assistance;
      Group roadsideAssistance = ViewBindings.findChildViewById(rootView, id);
      if (roadsideAssistance == null) {
        break missingId;
      }

      id = R.id.roadside_assistance_barrier;
      Barrier roadsideAssistanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (roadsideAssistanceBarrier == null) {
        break missingId;
      }

      id = R.id.roadside_assistance_features;
      TextView roadsideAssistanceFeatures = ViewBindings.findChildViewById(rootView, id);
      if (roadsideAssistanceFeatures == null) {
        break missingId;
      }

      id = R.id.roadside_assistance_label;
      TextView roadsideAssistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (roadsideAssistanceLabel == null) {
        break missingId;
      }

      id = R.id.roadside_assistance_separator;
      View roadsideAssistanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (roadsideAssistanceSeparator == null) {
        break missingId;
      }

      id = R.id.warranty_image;
      ImageView warrantyImage = ViewBindings.findChildViewById(rootView, id);
      if (warrantyImage == null) {
        break missingId;
      }

      id = R.id.warranty_terms;
      Group warrantyTerms = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTerms == null) {
        break missingId;
      }

      id = R.id.warranty_terms_barrier;
      Barrier warrantyTermsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTermsBarrier == null) {
        break missingId;
      }

      id = R.id.warranty_terms_features;
      TextView warrantyTermsFeatures = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTermsFeatures == null) {
        break missingId;
      }

      id = R.id.warranty_terms_label;
      TextView warrantyTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTermsLabel == null) {
        break missingId;
      }

      id = R.id.warranty_terms_separator;
      View warrantyTermsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTermsSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, so rootView and layoutIncludedWarranty refer to the same view.
      return new ListingDetailsIncludeWarrantyFragmentBinding((ConstraintLayout) rootView,
          dealerCertification, dealerCertificationBarrier, dealerCertificationFeatures,
          dealerCertificationFeaturesNoLink, dealerCertificationLabel, dealerCertificationSeparator,
          free, header, layout, layoutIncludedWarranty, maximumAgeMileage,
          maximumAgeMileageBarrier, maximumAgeMileageFeatures, maximumAgeMileageLabel,
          maximumAgeMileageSeparator, powertrain, powertrainBarrier, powertrainFeatures,
          powertrainLabel, powertrainSeparator, programDetails, programDetailsSeparator,
          roadsideAssistance, roadsideAssistanceBarrier, roadsideAssistanceFeatures,
          roadsideAssistanceLabel, roadsideAssistanceSeparator, warrantyImage, warrantyTerms,
          warrantyTermsBarrier, warrantyTermsFeatures, warrantyTermsLabel, warrantyTermsSeparator);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message; if the ID has no resource name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract; a caller that must
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
