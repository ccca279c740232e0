/*
 * Binds a layout whose root is a LinearLayout containing three LinearLayout rows and seven
 * TextView labels. inflate inflates the layout without attaching it, attaches it on request and
 * calls bind. bind looks up the rows first, then labels 1 through 7, and throws a
 * NullPointerException naming the first id not found. The constructor only stores references, so
 * views passed to it directly are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for three rows and seven labels.
 */
public final class InfoRowsBinding {
  public final LinearLayout rootView;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  /**
   * Labels are found by id below the root, not through a row, so these fields do not say which row
   * holds which label.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  /**
   * Plain assignment with no null checks; bind is where the presence of each view is enforced.
   */
  public InfoRowsBinding(LinearLayout rootView, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, TextView label1,
      TextView label2, TextView label3, TextView label4,
      TextView label5, TextView label6, TextView label7) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false.
   */
  public static InfoRowsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InfoRowsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself and bind
    // receives it; attachment is done below with addView.
    View root = inflater.inflate(LayoutIds.infoRows, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoRowsBinding bind(View rootView) {
    int id;
    // Lookup order is rows, then labels. If row2 is absent, id still equals the row2 id at the
    // break, so the error names that id even if labels are also missing.
    missingId: {
      id = ResourceIds.infoRow1;
      LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = ResourceIds.infoRow2;
      LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = ResourceIds.infoRow3;
      LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = ResourceIds.infoLabel1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.infoLabel2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.infoLabel3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.infoLabel4;
      TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ResourceIds.infoLabel5;
      TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = ResourceIds.infoLabel6;
      TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = ResourceIds.infoLabel7;
      TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new InfoRowsBinding((LinearLayout) rootView, row1, row2, row3, label1, label2, label3,
          label4, label5, label6, label7);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
