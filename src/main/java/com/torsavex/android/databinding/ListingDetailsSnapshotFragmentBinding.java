/*
 * Holds typed references to the views of the listing_details_snapshot_fragment layout, whose root
 * must be a ConstraintLayout. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up 42 child views by id in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws an exception that
 * names the first id it could not find. All fields are final and set once by the private
 * constructor, so an instance stays tied to the one view tree it was bound to.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Ten rows (drivetrain, engine, exterior, fuel, interior, mileage, oneOwner, stock, transmission,
 * vin) each contribute four views: a value TextView, a label TextView, a Barrier and a separator
 * View. snapshotHeader and historyReport stand outside these rows.
 */
public final class ListingDetailsSnapshotFragmentBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Value view of the drivetrain row; drivetrainBarrier, drivetrainLabel and drivetrainSeparator
   * complete the row, and the same four-field pattern repeats for each row below.
   */
  @NonNull
  public final TextView drivetrain;

  @NonNull
  public final Barrier drivetrainBarrier;

  @NonNull
  public final TextView drivetrainLabel;

  /**
   * Separators are typed as plain View, so any view class under that id is accepted for them.
   */
  @NonNull
  public final View drivetrainSeparator;

  @NonNull
  public final TextView engine;

  @NonNull
  public final Barrier engineBarrier;

  @NonNull
  public final TextView engineLabel;

  @NonNull
  public final View engineSeparator;

  /**
   * Fields are ordered alphabetically by name, which is why this Barrier comes before
   * exteriorColor; the order need not match the on-screen layout.
   */
  @NonNull
  public final Barrier exteriorBarrier;

  @NonNull
  public final TextView exteriorColor;

  @NonNull
  public final TextView exteriorColorLabel;

  @NonNull
  public final View exteriorSeparator;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final Barrier fuelBarrier;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final View fuelSeparator;

  /**
   * One of the two views that belong to no row; the other is snapshotHeader.
   */
  @NonNull
  public final TextView historyReport;

  @NonNull
  public final Barrier interiorBarrier;

  @NonNull
  public final TextView interiorColor;

  @NonNull
  public final TextView interiorColorLabel;

  @NonNull
  public final View interiorSeparator;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final Barrier mileageBarrier;

  @NonNull
  public final TextView mileageLabel;

  @NonNull
  public final View mileageSeparator;

  @NonNull
  public final TextView oneOwner;

  @NonNull
  public final Barrier oneOwnerBarrier;

  @NonNull
  public final TextView oneOwnerLabel;

  @NonNull
  public final View oneOwnerSeparator;

  @NonNull
  public final TextView snapshotHeader;

  @NonNull
  public final Barrier stockBarrier;

  @NonNull
  public final TextView stockLabel;

  /**
   * In the stock row the value view is stockNumber, declared after stockLabel because of the
   * alphabetical ordering.
   */
  @NonNull
  public final TextView stockNumber;

  @NonNull
  public final View stockSeparator;

  @NonNull
  public final TextView transmission;

  @NonNull
  public final Barrier transmissionBarrier;

  @NonNull
  public final TextView transmissionLabel;

  @NonNull
  public final View transmissionSeparator;

  @NonNull
  public final TextView vin;

  @NonNull
  public final Barrier vinBarrier;

  @NonNull
  public final TextView vinLabel;

  @NonNull
  public final View vinSeparator;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance therefore holds
   * views that were all found. Many parameters share the type TextView or Barrier, so if bind
   * passes two of them in swapped order the code still compiles but binds the wrong views; the
   * argument list in bind must follow this parameter order exactly.
   */
  private ListingDetailsSnapshotFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drivetrain, @NonNull Barrier drivetrainBarrier,
      @NonNull TextView drivetrainLabel, @NonNull View drivetrainSeparator,
      @NonNull TextView engine, @NonNull Barrier engineBarrier, @NonNull TextView engineLabel,
      @NonNull View engineSeparator, @NonNull Barrier exteriorBarrier,
      @NonNull TextView exteriorColor, @NonNull TextView exteriorColorLabel,
      @NonNull View exteriorSeparator, @NonNull TextView fuel, @NonNull Barrier fuelBarrier,
      @NonNull TextView fuelLabel, @NonNull View fuelSeparator, @NonNull TextView historyReport,
      @NonNull Barrier interiorBarrier, @NonNull TextView interiorColor,
      @NonNull TextView interiorColorLabel, @NonNull View interiorSeparator,
      @NonNull TextView mileage, @NonNull Barrier mileageBarrier, @NonNull TextView mileageLabel,
      @NonNull View mileageSeparator, @NonNull TextView oneOwner, @NonNull Barrier oneOwnerBarrier,
      @NonNull TextView oneOwnerLabel, @NonNull View oneOwnerSeparator,
      @NonNull TextView snapshotHeader, @NonNull Barrier stockBarrier,
      @NonNull TextView stockLabel, @NonNull TextView stockNumber, @NonNull View stockSeparator,
      @NonNull TextView transmission, @NonNull Barrier transmissionBarrier,
      @NonNull TextView transmissionLabel, @NonNull View transmissionSeparator,
      @NonNull TextView vin, @NonNull Barrier vinBarrier, @NonNull TextView vinLabel,
      @NonNull View vinSeparator) {
    this.rootView = rootView;
    this.drivetrain = drivetrain;
    this.drivetrainBarrier = drivetrainBarrier;
    this.drivetrainLabel = drivetrainLabel;
    this.drivetrainSeparator = drivetrainSeparator;
    this.engine = engine;
    this.engineBarrier = engineBarrier;
    this.engineLabel = engineLabel;
    this.engineSeparator = engineSeparator;
    this.exteriorBarrier = exteriorBarrier;
    this.exteriorColor = exteriorColor;
    this.exteriorColorLabel = exteriorColorLabel;
    this.exteriorSeparator = exteriorSeparator;
    this.fuel = fuel;
    this.fuelBarrier = fuelBarrier;
    this.fuelLabel = fuelLabel;
    this.fuelSeparator = fuelSeparator;
    this.historyReport = historyReport;
    this.interiorBarrier = interiorBarrier;
    this.interiorColor = interiorColor;
    this.interiorColorLabel = interiorColorLabel;
    this.interiorSeparator = interiorSeparator;
    this.mileage = mileage;
    this.mileageBarrier = mileageBarrier;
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
    this.transmissionLabel = transmissionLabel;
    this.transmissionSeparator = transmissionSeparator;
    this.vin = vin;
    this.vinBarrier = vinBarrier;
    this.vinLabel = vinLabel;
    this.vinSeparator = vinSeparator;
  }

  /**
   * Returns the same root that was passed to bind, already cast, so a caller can place or return
   * it without casting.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ListingDetailsSnapshotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attaching is a separate step
   * controlled by attachToParent.
   */
  @NonNull
  public static ListingDetailsSnapshotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // view, when it attaches; this keeps root equal to the inflated layout so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.listing_details_snapshot_fragment, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so a caller
    // that passes true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Looks up the ids one by one below rootView; the first null stops the search. The cast of
   * rootView to ConstraintLayout happens only after all 42 lookups succeed, so a root of another
   * class raises ClassCastException only when all ids are present.
   */
  @NonNull
  public static ListingDetailsSnapshotFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // The only normal way out of this block is the return; every break skips it and falls through
    // to the throw, so reaching the code after the block means a lookup returned null and id holds
    // that id.
    missingId: {
      // Lookup order decides which id is reported: if both drivetrain and vin are absent, the
      // search stops here and the message names drivetrain, and vin is never checked.
      id = R.id.drivetrain;
      // The generic result is cast to the declared variable type on assignment, so a view of the
      // wrong class under this id raises ClassCastException here instead of the missing-view
      // error.
      TextView drivetrain = ViewBindings.findChildViewById(rootView, id);
      if (drivetrain == null) {
        break missingId;
      }

      id = R.id.drivetrain_barrier;
      Barrier drivetrainBarrier = ViewBindings.findChildViewById(rootView, id);
      if (drivetrainBarrier == null) {
        break missingId;
      }

      id = R.id.drivetrain_label;
      TextView drivetrainLabel = ViewBindings.findChildViewById(rootView, id);
      if (drivetrainLabel == null) {
        break missingId;
      }

      id = R.id.drivetrain_separator;
      // Requested as plain View, so no class check applies to separators.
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

      // historyReport is checked between the fuel and interior rows because the lookups follow the
      // same alphabetical order as the fields.
      id = R.id.history_report;
      TextView historyReport = ViewBindings.findChildViewById(rootView, id);
      if (historyReport == null) {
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

      // The header is looked up after the oneOwner row, in alphabetical order like every other
      // lookup here.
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

      // The stock row's value view is checked after its label, so a layout missing both reports
      // stock_label.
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

      id = R.id.vin_label;
      TextView vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      // Last lookup; once this succeeds all 42 views are known to exist.
      id = R.id.vin_separator;
      View vinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vinSeparator == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order; several neighbours share a type, so
      // the compiler would not catch a swap.
      return new ListingDetailsSnapshotFragmentBinding((ConstraintLayout) rootView, drivetrain,
          drivetrainBarrier, drivetrainLabel, drivetrainSeparator, engine, engineBarrier,
          engineLabel, engineSeparator, exteriorBarrier, exteriorColor, exteriorColorLabel,
          exteriorSeparator, fuel, fuelBarrier, fuelLabel, fuelSeparator, historyReport,
          interiorBarrier, interiorColor, interiorColorLabel, interiorSeparator, mileage,
          mileageBarrier, mileageLabel, mileageSeparator, oneOwner, oneOwnerBarrier, oneOwnerLabel,
          oneOwnerSeparator, snapshotHeader, stockBarrier, stockLabel, stockNumber, stockSeparator,
          transmission, transmissionBarrier, transmissionLabel, transmissionSeparator, vin,
          vinBarrier, vinLabel, vinSeparator);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message identifies
    // the id by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name in the message; a caller sees the same
    // exception type as an ordinary null dereference and has to read the message to tell them
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
