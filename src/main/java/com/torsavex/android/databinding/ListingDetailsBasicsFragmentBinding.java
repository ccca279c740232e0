/*
 * Holds typed references to the views of the listing_details_basics_fragment layout, so callers
 * can reach them without searching the view tree themselves. Creation goes through inflate, which
 * inflates the layout and hands its root to bind, or through bind directly on a root inflated
 * elsewhere. bind looks up every required child id in a fixed order, stops at the first one it
 * cannot find and throws, and only when all 49 views are found calls the private constructor,
 * which stores them in final fields. The fields never change after construction, and getRoot
 * returns the same root that bind received.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * layout's concrete views.
 */
public final class ListingDetailsBasicsFragmentBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout only when bind constructs the binding, after every child lookup
   * has succeeded, so a root of another type passes all lookups and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in rows of a value TextView, its label TextView, a Barrier, a Group and a
   * separator View; drivetrain, engine, exterior, fuel, interior, mileage, transmission and vin
   * each have all five.
   */
  @NonNull
  public final TextView drivetrain;

  @NonNull
  public final Barrier drivetrainBarrier;

  @NonNull
  public final Group drivetrainGroup;

  @NonNull
  public final TextView drivetrainLabel;

  @NonNull
  public final View drivetrainSeparator;

  @NonNull
  public final TextView engine;

  @NonNull
  public final Barrier engineBarrier;

  @NonNull
  public final Group engineGroup;

  @NonNull
  public final TextView engineLabel;

  @NonNull
  public final View engineSeparator;

  @NonNull
  public final Barrier exteriorBarrier;

  @NonNull
  public final TextView exteriorColor;

  @NonNull
  public final TextView exteriorColorLabel;

  @NonNull
  public final Group exteriorGroup;

  @NonNull
  public final View exteriorSeparator;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final Barrier fuelBarrier;

  @NonNull
  public final Group fuelGroup;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final View fuelSeparator;

  @NonNull
  public final Barrier interiorBarrier;

  @NonNull
  public final TextView interiorColor;

  @NonNull
  public final TextView interiorColorLabel;

  @NonNull
  public final Group interiorGroup;

  @NonNull
  public final View interiorSeparator;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final Barrier mileageBarrier;

  @NonNull
  public final Group mileageGroup;

  @NonNull
  public final TextView mileageLabel;

  @NonNull
  public final View mileageSeparator;

  /**
   * The one-owner row has a value, a label, a Barrier and a separator, but no Group field.
   */
  @NonNull
  public final TextView oneOwner;

  @NonNull
  public final Barrier oneOwnerBarrier;

  @NonNull
  public final TextView oneOwnerLabel;

  @NonNull
  public final View oneOwnerSeparator;

  /**
   * The only field that does not belong to a labelled row.
   */
  @NonNull
  public final TextView snapshotHeader;

  /**
   * The stock row also has no Group, and its value field is stockNumber rather than a field named
   * just after the row.
   */
  @NonNull
  public final Barrier stockBarrier;

  @NonNull
  public final TextView stockLabel;

  @NonNull
  public final TextView stockNumber;

  @NonNull
  public final View stockSeparator;

  @NonNull
  public final TextView transmission;

  @NonNull
  public final Barrier transmissionBarrier;

  @NonNull
  public final Group transmissionGroup;

  @NonNull
  public final TextView transmissionLabel;

  @NonNull
  public final View transmissionSeparator;

  @NonNull
  public final TextView vin;

  @NonNull
  public final Barrier vinBarrier;

  @NonNull
  public final Group vinGroup;

  @NonNull
  public final TextView vinLabel;

  @NonNull
  public final View vinSeparator;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument order in bind exactly: many parameters share a type,
   * so two swapped arguments would still compile and silently bind the wrong views.
   */
  private ListingDetailsBasicsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drivetrain, @NonNull Barrier drivetrainBarrier,
      @NonNull Group drivetrainGroup, @NonNull TextView drivetrainLabel,
      @NonNull View drivetrainSeparator, @NonNull TextView engine, @NonNull Barrier engineBarrier,
      @NonNull Group engineGroup, @NonNull TextView engineLabel, @NonNull View engineSeparator,
      @NonNull Barrier exteriorBarrier, @NonNull TextView exteriorColor,
      @NonNull TextView exteriorColorLabel, @NonNull Group exteriorGroup,
      @NonNull View exteriorSeparator, @NonNull TextView fuel, @NonNull Barrier fuelBarrier,
      @NonNull Group fuelGroup, @NonNull TextView fuelLabel, @NonNull View fuelSeparator,
      @NonNull Barrier interiorBarrier, @NonNull TextView interiorColor,
      @NonNull TextView interiorColorLabel, @NonNull Group interiorGroup,
      @NonNull View interiorSeparator, @NonNull TextView mileage, @NonNull Barrier mileageBarrier,
      @NonNull Group mileageGroup, @NonNull TextView mileageLabel, @NonNull View mileageSeparator,
      @NonNull TextView oneOwner, @NonNull Barrier oneOwnerBarrier,
      @NonNull TextView oneOwnerLabel, @NonNull View oneOwnerSeparator,
      @NonNull TextView snapshotHeader, @NonNull Barrier stockBarrier,
      @NonNull TextView stockLabel, @NonNull TextView stockNumber, @NonNull View stockSeparator,
      @NonNull TextView transmission, @NonNull Barrier transmissionBarrier,
      @NonNull Group transmissionGroup, @NonNull TextView transmissionLabel,
      @NonNull View transmissionSeparator, @NonNull TextView vin, @NonNull Barrier vinBarrier,
      @NonNull Group vinGroup, @NonNull TextView vinLabel, @NonNull View vinSeparator) {
    this.rootView = rootView;
    this.drivetrain = drivetrain;
    this.drivetrainBarrier = drivetrainBarrier;
    this.drivetrainGroup = drivetrainGroup;
    this.drivetrainLabel = drivetrainLabel;
    this.drivetrainSeparator = drivetrainSeparator;
    this.engine = engine;
    this.engineBarrier = engineBarrier;
    this.engineGroup = engineGroup;
    this.engineLabel = engineLabel;
    this.engineSeparator = engineSeparator;
    this.exteriorBarrier = exteriorBarrier;
    this.exteriorColor = exteriorColor;
    this.exteriorColorLabel = exteriorColorLabel;
    this.exteriorGroup = exteriorGroup;
    this.exteriorSeparator = exteriorSeparator;
    this.fuel = fuel;
    this.fuelBarrier = fuelBarrier;
    this.fuelGroup = fuelGroup;
    this.fuelLabel = fuelLabel;
    this.fuelSeparator = fuelSeparator;
    this.interiorBarrier = interiorBarrier;
    this.interiorColor = interiorColor;
    this.interiorColorLabel = interiorColorLabel;
    this.interiorGroup = interiorGroup;
    this.interiorSeparator = interiorSeparator;
    this.mileage = mileage;
    this.mileageBarrier = mileageBarrier;
    this.mileageGroup = mileageGroup;
    this.mileageLabel = mileageLabel;
    this.mileageSeparator = mileageSeparator;
    this.oneOwner = oneOwner;
    this.oneOwnerBarrier = oneOwnerBarrier;
    this.oneOwnerLabel = oneOwnerLabel;
    this.oneOwnerSeparator = oneOwnerSeparator;
    this.snapshotHeader = snapshotHeader;
    this.stockBarrier = stockBarrier;
    this.stockLabel = stockLabel;
    this.stockNumber = stockNumber;
    this.stockSeparator = stockSeparator;
    this.transmission = transmission;
    this.transmissionBarrier = transmissionBarrier;
    this.transmissionGroup = transmissionGroup;
    this.transmissionLabel = transmissionLabel;
    this.transmissionSeparator = transmissionSeparator;
    this.vin = vin;
    this.vinBarrier = vinBarrier;
    this.vinGroup = vinGroup;
    this.vinLabel = vinLabel;
    this.vinSeparator = vinSeparator;
  }

  /**
   * Inflates with no parent, so no container is used to build the root's layout params and nothing
   * is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ListingDetailsBasicsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the view that was passed to bind, whether it came from inflate or from a caller that
   * inflated the layout some other way.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent is given to the inflater only so the root gets layout params suited to that container.
   * Attaching is done separately, so bind always receives the layout's own root rather than the
   * parent, which inflating with attachToRoot set to true would return.
   */
  @NonNull
  public static ListingDetailsBasicsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_details_basics_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws, parent can already hold the
    // inflated view.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. A view found under a required id but of a
   * different class fails with ClassCastException when it is assigned to its typed local.
   */
  @NonNull
  public static ListingDetailsBasicsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block so that each failed lookup can skip the constructor call with a single break;
    // the code after the block runs only when a lookup failed.
    missingId: {
      // id is set before each lookup so that, at any break, it names the view that was just found
      // missing.
      id = R.id.drivetrain;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is the only case the checks below handle.
      TextView drivetrain = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absent view, so when several are missing only the earliest in
      // this order is reported; for example, with both engine and vin absent, the error names
      // engine.
      if (drivetrain == null) {
        break missingId;
      }

      id = R.id.drivetrain_barrier;
      Barrier drivetrainBarrier = ViewBindings.findChildViewById(rootView, id);
      if (drivetrainBarrier == null) {
        break missingId;
      }

      id = R.id.drivetrain_group;
      Group drivetrainGroup = ViewBindings.findChildViewById(rootView, id);
      if (drivetrainGroup == null) {
        break missingId;
      }

      id = R.id.drivetrain_label;
      TextView drivetrainLabel = ViewBindings.findChildViewById(rootView, id);
      if (drivetrainLabel == null) {
        break missingId;
      }

      id = R.id.drivetrain_separator;
      View drivetrainSeparator = ViewBindings.findChildViewById(rootView, id);
      if (drivetrainSeparator == null) {
        break missingId;
      }

      id = R.id.engine;
      TextView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.engine_barrier;
      Barrier engineBarrier = ViewBindings.findChildViewById(rootView, id);
      if (engineBarrier == null) {
        break missingId;
      }

      id = R.id.engine_group;
      Group engineGroup = ViewBindings.findChildViewById(rootView, id);
      if (engineGroup == null) {
        break missingId;
      }

      id = R.id.engine_label;
      TextView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.engine_separator;
      View engineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (engineSeparator == null) {
        break missingId;
      }

      // The lookups follow the ids in alphabetical order, which is why the exterior row starts
      // with its barrier. The order only affects which missing view gets reported.
      id = R.id.exterior_barrier;
      Barrier exteriorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (exteriorBarrier == null) {
        break missingId;
      }

      id = R.id.exterior_color;
      TextView exteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (exteriorColor == null) {
        break missingId;
      }

      id = R.id.exterior_color_label;
      TextView exteriorColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (exteriorColorLabel == null) {
        break missingId;
      }

      id = R.id.exterior_group;
      Group exteriorGroup = ViewBindings.findChildViewById(rootView, id);
      if (exteriorGroup == null) {
        break missingId;
      }

      id = R.id.exterior_separator;
      View exteriorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exteriorSeparator == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.fuel_barrier;
      Barrier fuelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fuelBarrier == null) {
        break missingId;
      }

      id = R.id.fuel_group;
      Group fuelGroup = ViewBindings.findChildViewById(rootView, id);
      if (fuelGroup == null) {
        break missingId;
      }

      id = R.id.fuel_label;
      TextView fuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLabel == null) {
        break missingId;
      }

      id = R.id.fuel_separator;
      View fuelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fuelSeparator == null) {
        break missingId;
      }

      id = R.id.interior_barrier;
      Barrier interiorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (interiorBarrier == null) {
        break missingId;
      }

      id = R.id.interior_color;
      TextView interiorColor = ViewBindings.findChildViewById(rootView, id);
      if (interiorColor == null) {
        break missingId;
      }

      id = R.id.interior_color_label;
      TextView interiorColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (interiorColorLabel == null) {
        break missingId;
      }

      id = R.id.interior_group;
      Group interiorGroup = ViewBindings.findChildViewById(rootView, id);
      if (interiorGroup == null) {
        break missingId;
      }

      id = R.id.interior_separator;
      View interiorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (interiorSeparator == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_barrier;
      Barrier mileageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mileageBarrier == null) {
        break missingId;
      }

      id = R.id.mileage_group;
      Group mileageGroup = ViewBindings.findChildViewById(rootView, id);
      if (mileageGroup == null) {
        break missingId;
      }

      id = R.id.mileage_label;
      TextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.mileage_separator;
      View mileageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mileageSeparator == null) {
        break missingId;
      }

      // The one-owner row is checked as value, barrier, label and separator, with no group lookup
      // to match the missing Group field.
      id = R.id.one_owner;
      TextView oneOwner = ViewBindings.findChildViewById(rootView, id);
      if (oneOwner == null) {
        break missingId;
      }

      id = R.id.one_owner_barrier;
      Barrier oneOwnerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (oneOwnerBarrier == null) {
        break missingId;
      }

      id = R.id.one_owner_label;
      TextView oneOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (oneOwnerLabel == null) {
        break missingId;
      }

      id = R.id.one_owner_separator;
      View oneOwnerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (oneOwnerSeparator == null) {
        break missingId;
      }

      id = R.id.snapshot_header;
      TextView snapshotHeader = ViewBindings.findChildViewById(rootView, id);
      if (snapshotHeader == null) {
        break missingId;
      }

      id = R.id.stock_barrier;
      Barrier stockBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stockBarrier == null) {
        break missingId;
      }

      id = R.id.stock_label;
      TextView stockLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockLabel == null) {
        break missingId;
      }

      id = R.id.stock_number;
      TextView stockNumber = ViewBindings.findChildViewById(rootView, id);
      if (stockNumber == null) {
        break missingId;
      }

      id = R.id.stock_separator;
      View stockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stockSeparator == null) {
        break missingId;
      }

      id = R.id.transmission;
      TextView transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      id = R.id.transmission_barrier;
      Barrier transmissionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (transmissionBarrier == null) {
        break missingId;
      }

      id = R.id.transmission_group;
      Group transmissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (transmissionGroup == null) {
        break missingId;
      }

      id = R.id.transmission_label;
      TextView transmissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLabel == null) {
        break missingId;
      }

      id = R.id.transmission_separator;
      View transmissionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transmissionSeparator == null) {
        break missingId;
      }

      id = R.id.vin;
      TextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.vin_barrier;
      Barrier vinBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vinBarrier == null) {
        break missingId;
      }

      id = R.id.vin_group;
      Group vinGroup = ViewBindings.findChildViewById(rootView, id);
      if (vinGroup == null) {
        break missingId;
      }

      id = R.id.vin_label;
      TextView vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      // The last required view; getting past this check means all 49 lookups found a view.
      id = R.id.vin_separator;
      View vinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vinSeparator == null) {
        break missingId;
      }

      // The root is cast here and only here. Each argument position must line up with the
      // constructor's parameter list.
      return new ListingDetailsBasicsFragmentBinding((ConstraintLayout) rootView, drivetrain,
          drivetrainBarrier, drivetrainGroup, drivetrainLabel, drivetrainSeparator, engine,
          engineBarrier, engineGroup, engineLabel, engineSeparator, exteriorBarrier,
          exteriorColor, exteriorColorLabel, exteriorGroup, exteriorSeparator, fuel, fuelBarrier,
          fuelGroup, fuelLabel, fuelSeparator, interiorBarrier, interiorColor, interiorColorLabel,
          interiorGroup, interiorSeparator, mileage, mileageBarrier, mileageGroup, mileageLabel,
          mileageSeparator, oneOwner, oneOwnerBarrier, oneOwnerLabel, oneOwnerSeparator,
          snapshotHeader, stockBarrier, stockLabel, stockNumber, stockSeparator, transmission,
          transmissionBarrier, transmissionGroup, transmissionLabel, transmissionSeparator, vin,
          vinBarrier, vinGroup, vinLabel, vinSeparator);
    }
    // Reached only through a break, when id still holds the R.id constant that failed.
    // getResourceName turns it into a package:type/entry name, so a missing vin_barrier produces a
    // message ending in id/vin_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
