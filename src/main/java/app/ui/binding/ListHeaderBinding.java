/*
 * Binds a LinearLayout layout holding a title TextView and a RecyclerView. inflate inflates
 * without attaching, attaches on request and calls bind. bind finds the title, then the list, and
 * throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a text view above a list.
 */
public final class ListHeaderBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  public final RecyclerView list;

  public ListHeaderBinding(LinearLayout rootView, TextView titleText,
      RecyclerView list) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.list = list;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListHeaderBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(LayoutIds.listHeader, parent, false);
    // parent must be non-null in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListHeaderBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id still naming the view that was missing.
    missingId: {
      id = ResourceIds.listHeaderTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.listHeaderList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast.
      return new ListHeaderBinding((LinearLayout) rootView, titleText, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
