/*
 * Binds a LinearLayout layout holding an included form-fields layout and a NestedScrollView.
 * inflate inflates without attaching, attaches on request and calls bind. bind finds the include
 * root and wraps it with FormFieldsBinding.bind, then finds the scroll view. It throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a LinearLayout with an included layout and a NestedScrollView.
 */
public final class ScrollRowBinding {
  public final LinearLayout rootView;

  public final FormFieldsBinding rowInclude;

  public final NestedScrollView scrollView;

  public ScrollRowBinding(LinearLayout rootView, FormFieldsBinding rowInclude,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.rowInclude = rowInclude;
    this.scrollView = scrollView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScrollRowBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ScrollRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent, so bind receives the layout root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.scrollRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.scrollRowInclude;
      View rowInclude = ViewBindings.findChildViewById(rootView, id);
      if (rowInclude == null) {
        break missingId;
      }
      // This runs before the scroll view lookup, so an exception from the nested bind surfaces
      // first.
      FormFieldsBinding rowBinding = FormFieldsBinding.bind(rowInclude);

      id = ResourceIds.scrollRowScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Root cast to LinearLayout; any other root type throws ClassCastException.
      return new ScrollRowBinding((LinearLayout) rootView, rowBinding, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
