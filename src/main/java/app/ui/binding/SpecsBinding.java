/*
 * Binds the specs layout, a ConstraintLayout whose descendants are label text views, plain divider
 * views, an icon, an inner ConstraintLayout and ConstraintLayout helper views of type Group and
 * Barrier, each exposed as a final field. inflate builds the tree and hands it to bind, which
 * resolves 32 children by id in a fixed sequence and returns a filled instance or throws on the
 * first missing one. The root is stored twice, as rootView and as column2, while column1 is a
 * separate child found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class SpecsBinding {
  /**
   * Same instance as column2, because bind passes the cast root for both.
   */
  public final ConstraintLayout rootView;

  /**
   * Group and Barrier are ConstraintLayout helper views; this class only holds them like any other
   * child and never reads or changes them.
   */
  public final Group group1;

  public final Barrier barrier1;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  /**
   * Dividers are typed as plain View, so bind does no cast for them and any view class under that
   * id is accepted.
   */
  public final View divider1;

  public final Group group2;

  public final TextView labelFour;

  /**
   * The child found under the specsColumn id, while column2 is the root itself.
   */
  public final ConstraintLayout column1;

  public final ConstraintLayout column2;

  public final Group group3;

  public final Barrier barrier2;

  public final TextView labelFive;

  public final TextView labelSix;

  public final View divider2;

  public final Group group4;

  public final Barrier barrier3;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final View divider3;

  public final TextView labelNine;

  public final View divider4;

  public final Group group5;

  public final Barrier barrier4;

  public final TextView labelTen;

  public final TextView labelEleven;

  public final View divider5;

  public final ImageView iconImage;

  public final Group group6;

  public final Barrier barrier5;

  public final TextView labelTwelve;

  public final TextView labelThirteen;

  public final View divider6;

  /**
   * Stores every argument unchecked; only bind guarantees that each one was found.
   */
  public SpecsBinding(ConstraintLayout rootView, Group group1, Barrier barrier1, TextView labelOne,
      TextView labelTwo, TextView labelThree, View divider1, Group group2, TextView labelFour,
      ConstraintLayout column1, ConstraintLayout column2, Group group3, Barrier barrier2,
      TextView labelFive, TextView labelSix, View divider2, Group group4, Barrier barrier3,
      TextView labelSeven, TextView labelEight, View divider3, TextView labelNine, View divider4,
      Group group5, Barrier barrier4, TextView labelTen, TextView labelEleven, View divider5,
      ImageView iconImage, Group group6, Barrier barrier5, TextView labelTwelve,
      TextView labelThirteen, View divider6) {
    this.rootView = rootView;
    this.group1 = group1;
    this.barrier1 = barrier1;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.divider1 = divider1;
    this.group2 = group2;
    this.labelFour = labelFour;
    this.column1 = column1;
    this.column2 = column2;
    this.group3 = group3;
    this.barrier2 = barrier2;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.divider2 = divider2;
    this.group4 = group4;
    this.barrier3 = barrier3;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.divider3 = divider3;
    this.labelNine = labelNine;
    this.divider4 = divider4;
    this.group5 = group5;
    this.barrier4 = barrier4;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.divider5 = divider5;
    this.iconImage = iconImage;
    this.group6 = group6;
    this.barrier5 = barrier5;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.divider6 = divider6;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SpecsBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the created root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static SpecsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false; with attachToParent true the root is added by the explicit addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed child is cast to its field type, so a view with a matching id but another class
   * throws ClassCastException rather than taking the missing-id path.
   */
  public static SpecsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id naming the failed
    // child. The sequence is fixed, so when several are missing only the earliest is reported: if
    // specsLabelFive and specsIcon are both absent, the message names specsLabelFive.
    missingId: {
      id = ResourceIds.specsGroupOne;
      Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }
      id = ResourceIds.specsBarrierOne;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelThree;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      id = ResourceIds.specsDividerOne;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      id = ResourceIds.specsGroupTwo;
      Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelFour;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }
      id = ResourceIds.specsColumn;
      ConstraintLayout column1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }
      // The root is cast here, after nine lookups and before group3's; a root that is not a
      // ConstraintLayout passes those first nine checks and then throws ClassCastException, while
      // a missing earlier child still ends in the NullPointerException path.
      ConstraintLayout column2 = (ConstraintLayout) rootView;
      id = ResourceIds.specsGroupThree;
      Group group3 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }
      id = ResourceIds.specsBarrierTwo;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelFive;
      TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelSix;
      TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }
      id = ResourceIds.specsDividerTwo;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = ResourceIds.specsGroupFour;
      Group group4 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }
      id = ResourceIds.specsBarrierThree;
      Barrier barrier3 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelSeven;
      TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelEight;
      TextView labelEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }
      id = ResourceIds.specsDividerThree;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelNine;
      TextView labelNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }
      id = ResourceIds.specsDividerFour;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }
      id = ResourceIds.specsGroupFive;
      Group group5 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }
      id = ResourceIds.specsBarrierFour;
      Barrier barrier4 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelTen;
      TextView labelTen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelEleven;
      TextView labelEleven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }
      id = ResourceIds.specsDividerFive;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }
      id = ResourceIds.specsIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = ResourceIds.specsGroupSix;
      Group group6 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }
      id = ResourceIds.specsBarrierFive;
      Barrier barrier5 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelTwelve;
      TextView labelTwelve = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }
      id = ResourceIds.specsLabelThirteen;
      TextView labelThirteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThirteen == null) {
        break missingId;
      }
      // Last lookup; once it succeeds, every field except rootView and column2 has come from a
      // findChildViewById call.
      id = ResourceIds.specsDividerSix;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }
      // column2 is passed twice, once as the root and once as the column2 field, so getRoot() and
      // column2 return the same instance.
      return new SpecsBinding(column2, group1, barrier1, labelOne, labelTwo, labelThree, divider1,
          group2, labelFour, column1, column2, group3, barrier2, labelFive, labelSix, divider2, group4, barrier3, labelSeven, labelEight, divider3, labelNine, divider4, group5, barrier4, labelTen, labelEleven, divider5, iconImage, group6, barrier5, labelTwelve, labelThirteen, divider6);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
