/*
 * Binds an already inflated layout rooted at a NestedScrollView, holding a button, two included
 * sub-layouts, an image, two RecyclerViews, a Space and a text view. Only bind is offered, so the
 * caller must supply the root. bind looks the children up in field order. For each include it
 * finds the include's root and wraps it with that include's own bind, either ViewRootBinding or
 * PhotoItemBinding. The first id not found is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a NestedScrollView holding two lists.
 */
public final class ScrollListBinding {
  public final NestedScrollView rootView;

  public final Button button;

  /**
   * A nested binding for an included layout; its contents are reached through it, not through this
   * class.
   */
  public final ViewRootBinding headerInclude;

  public final PhotoItemBinding filterInclude;

  public final AppCompatImageView imageView;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final Space spacer;

  public final AppCompatTextView textView;

  public ScrollListBinding(NestedScrollView rootView, Button button,
      ViewRootBinding headerInclude, PhotoItemBinding filterInclude,
      AppCompatImageView imageView, RecyclerView firstList,
      RecyclerView secondList, Space spacer,
      AppCompatTextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.headerInclude = headerInclude;
    this.filterInclude = filterInclude;
    this.imageView = imageView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.spacer = spacer;
    this.textView = textView;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ScrollListBinding bind(View rootView) {
    int id;
    // id holds the id of the current lookup, so the throw after the block can name whichever view
    // was missing.
    missingId: {
      id = ResourceIds.scrollListButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.scrollListHeaderInclude;
      // Looked up as a plain View; only its presence is checked before it is wrapped.
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // ViewRootBinding.bind only null-checks and stores the view, so nothing inside the include
      // is looked up here.
      ViewRootBinding headerBinding = ViewRootBinding.bind(headerInclude);

      id = ResourceIds.scrollListFilterInclude;
      View filterInclude = ViewBindings.findChildViewById(rootView, id);
      if (filterInclude == null) {
        break missingId;
      }
      // Any exception thrown by PhotoItemBinding.bind propagates out before the remaining ids are
      // checked.
      PhotoItemBinding filterBinding = PhotoItemBinding.bind(filterInclude);

      id = ResourceIds.scrollListImage;
      // The cast expects an AppCompatImageView; another view type at this id throws
      // ClassCastException.
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.scrollListFirstList;
      RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ResourceIds.scrollListSecondList;
      RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ResourceIds.scrollListSpacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.scrollListText;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All lookups succeeded; the root must be a NestedScrollView for this cast.
      return new ScrollListBinding((NestedScrollView) rootView, button, headerBinding,
          filterBinding, imageView, firstList, secondList, spacer, textView);
    }
    // Reached only through a break; the failed id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
