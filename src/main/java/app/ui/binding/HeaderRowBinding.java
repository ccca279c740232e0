/*
 * Wraps an inflated header_row layout, a LinearLayout root, together with the binding of its
 * separator child. inflate creates the tree and passes it to bind. bind finds separator, wraps it
 * through DividerRowBinding.bind and casts the root. If separator is absent, bind throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class HeaderRowBinding {
  public final LinearLayout rootView;

  /**
   * Holds the DividerRowBinding built from the separator view, not the view itself.
   */
  public final DividerRowBinding separator;

  public HeaderRowBinding(LinearLayout rootView, DividerRowBinding separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeaderRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done explicitly below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderRowBinding bind(View rootView) {
    // A missing child leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Built only after separator is confirmed non-null, so DividerRowBinding.bind never receives
      // null from here.
      DividerRowBinding binding$separator = DividerRowBinding.bind(separator);

      return new HeaderRowBinding((LinearLayout) rootView, binding$separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
