/*
 * Binds a ScrollView layout with two LinearLayout rows, five TextView labels and five included
 * sub-layouts, each wrapped in its own ItemCardBinding2. inflate inflates without attaching, adds
 * the root to the parent if asked and delegates to bind. bind walks the ids in this order: rows,
 * item1, label1, item2, item3, label2, label3, item4, label4, item5, label5. For each included
 * item it finds the include root, then calls ItemCardBinding2.bind on it before moving on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a ScrollView with two rows, five included items and five labels.
 */
public final class ItemGridBinding {
  public final ScrollView rootView;

  public final LinearLayout row1;

  public final LinearLayout row2;

  /**
   * A nested binding for an included layout rather than a plain view, so the item's children are
   * reached through it.
   */
  public final ItemCardBinding2 item1;

  public final TextView label1;

  public final ItemCardBinding2 item2;

  public final ItemCardBinding2 item3;

  public final TextView label2;

  public final TextView label3;

  public final ItemCardBinding2 item4;

  public final TextView label4;

  public final ItemCardBinding2 item5;

  public final TextView label5;

  public ItemGridBinding(ScrollView rootView, LinearLayout row1,
      LinearLayout row2, ItemCardBinding2 item1, TextView label1,
      ItemCardBinding2 item2, ItemCardBinding2 item3, TextView label2,
      TextView label3, ItemCardBinding2 item4, TextView label4,
      ItemCardBinding2 item5, TextView label5) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.item1 = item1;
    this.label1 = label1;
    this.item2 = item2;
    this.item3 = item3;
    this.label2 = label2;
    this.label3 = label3;
    this.item4 = item4;
    this.label4 = label4;
    this.item5 = item5;
    this.label5 = label5;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  public static ItemGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent, which is what bind
    // expects; attachment is done separately below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.itemGrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGridBinding bind(View rootView) {
    int id;
    // id tracks the current lookup; on any null result control breaks to the throw below with id
    // naming that view.
    missingId: {
      id = ResourceIds.itemGridRow1;
      LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = ResourceIds.itemGridRow2;
      LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = ResourceIds.itemGridItem1;
      // Held as an untyped View because only its presence is checked here; the nested bind handles
      // its contents.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Any exception from ItemCardBinding2.bind propagates out of this method before label1 and
      // the later ids are checked.
      ItemCardBinding2 item1Binding = ItemCardBinding2.bind(item1);

      id = ResourceIds.itemGridLabel1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.itemGridItem2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemCardBinding2 item2Binding = ItemCardBinding2.bind(item2);

      id = ResourceIds.itemGridItem3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemCardBinding2 item3Binding = ItemCardBinding2.bind(item3);

      id = ResourceIds.itemGridLabel2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.itemGridLabel3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.itemGridItem4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemCardBinding2 item4Binding = ItemCardBinding2.bind(item4);

      id = ResourceIds.itemGridLabel4;
      TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ResourceIds.itemGridItem5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemCardBinding2 item5Binding = ItemCardBinding2.bind(item5);

      id = ResourceIds.itemGridLabel5;
      TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // The argument order mirrors the field order, which interleaves items and labels; the root
      // must be a ScrollView for the cast.
      return new ItemGridBinding((ScrollView) rootView, row1, row2, item1Binding, label1,
          item2Binding, item3Binding, label2, label3, item4Binding, label4, item5Binding, label5);
    }
    // Reached only through a break; the failed id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
