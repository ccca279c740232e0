/*
 * Binds the item_key_spec_recurrent layout, a row of labels, values, a logo, a divider and a link
 * text, to thirteen typed fields. inflate creates the view tree and passes its root to bind. bind
 * resolves twelve children by id in field order. recurrentLayout is taken from the root itself
 * rather than looked up. The first absent id ends the chain with a NullPointerException naming it.
 * A successful bind yields fields that all point into the tree returned by getRoot.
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

public final class ItemKeySpecRecurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * A separate ConstraintLayout found by id under the root, not the root itself, unlike
   * recurrentLayout.
   */
  @NonNull
  public final ConstraintLayout batteryInsightsLayout;

  @NonNull
  public final TextView batteryRangeScoreLabel;

  @NonNull
  public final TextView batteryRangeScoreValue;

  /**
   * Plain View type, so divider may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView epaRangeLabel;

  @NonNull
  public final TextView evReportLinkOut;

  @NonNull
  public final TextView expectedRangeLabel;

  @NonNull
  public final TextView expectedRangeValue;

  @NonNull
  public final TextView providedByLabel;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout recurrentLayout;

  @NonNull
  public final ImageView recurrentLogo;

  @NonNull
  public final TextView value;

  /**
   * Private: bind is the only caller, and it passes rootView twice, once here and once as
   * recurrentLayout.
   */
  private ItemKeySpecRecurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout batteryInsightsLayout,
      @NonNull TextView batteryRangeScoreLabel, @NonNull TextView batteryRangeScoreValue,
      @NonNull View divider, @NonNull TextView epaRangeLabel, @NonNull TextView evReportLinkOut,
      @NonNull TextView expectedRangeLabel, @NonNull TextView expectedRangeValue,
      @NonNull TextView providedByLabel, @NonNull ConstraintLayout recurrentLayout,
      @NonNull ImageView recurrentLogo, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.batteryInsightsLayout = batteryInsightsLayout;
    this.batteryRangeScoreLabel = batteryRangeScoreLabel;
    this.batteryRangeScoreValue = batteryRangeScoreValue;
    this.divider = divider;
    this.epaRangeLabel = epaRangeLabel;
    this.evReportLinkOut = evReportLinkOut;
    this.expectedRangeLabel = expectedRangeLabel;
    this.expectedRangeValue = expectedRangeValue;
    this.providedByLabel = providedByLabel;
    this.recurrentLayout = recurrentLayout;
    this.recurrentLogo = recurrentLogo;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeySpecRecurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeySpecRecurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView call below does that only when asked, which
    // requires a non-null parent, and bind then runs on the detached-or-attached root alike.
    View root = inflater.inflate(R.layout.item_key_spec_recurrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeySpecRecurrentBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // A failure late in the chain means every earlier lookup passed. For example, if only value is
    // missing, eleven lookups succeed, recurrentLayout is cast, and the message ends with
    // id/value.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.battery_insights_layout;
      ConstraintLayout batteryInsightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryInsightsLayout == null) {
        break missingId;
      }

      id = R.id.battery_range_score_label;
      TextView batteryRangeScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryRangeScoreLabel == null) {
        break missingId;
      }

      id = R.id.battery_range_score_value;
      TextView batteryRangeScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryRangeScoreValue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epa_range_label;
      TextView epaRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (epaRangeLabel == null) {
        break missingId;
      }

      id = R.id.ev_report_link_out;
      TextView evReportLinkOut = ViewBindings.findChildViewById(rootView, id);
      if (evReportLinkOut == null) {
        break missingId;
      }

      id = R.id.expected_range_label;
      TextView expectedRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (expectedRangeLabel == null) {
        break missingId;
      }

      id = R.id.expected_range_value;
      TextView expectedRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (expectedRangeValue == null) {
        break missingId;
      }

      id = R.id.provided_by_label;
      TextView providedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (providedByLabel == null) {
        break missingId;
      }

      // The root is cast here, between provided_by_label and recurrent_logo. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before recurrent_logo and value
      // are checked. id still holds R.id.provided_by_label, but it is reset before the next break.
      ConstraintLayout recurrentLayout = (ConstraintLayout) rootView;

      id = R.id.recurrent_logo;
      ImageView recurrentLogo = ViewBindings.findChildViewById(rootView, id);
      if (recurrentLogo == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // recurrentLayout and rootView are the same view here. This second cast cannot fail because
      // the one above already succeeded.
      return new ItemKeySpecRecurrentBinding((ConstraintLayout) rootView, arrow,
          batteryInsightsLayout, batteryRangeScoreLabel, batteryRangeScoreValue, divider,
          epaRangeLabel, evReportLinkOut, expectedRangeLabel, expectedRangeValue, providedByLabel,
          recurrentLayout, recurrentLogo, value);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName turns it
    // into a readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
