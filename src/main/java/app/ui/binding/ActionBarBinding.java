/*
 * Wraps an inflated action-bar layout whose root is a LinearLayout and holds direct references to
 * its two extended floating action buttons and its button. Both inflate overloads end in bind,
 * which looks each child up once, in a fixed order, so callers can use the fields without further
 * findViewById calls. A missing child stops the lookups at once and raises an exception naming
 * that child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.viewbinding.ViewBindings;

public final class ActionBarBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton primaryFab;

  @NonNull
  public final ExtendedFloatingActionButton secondaryFab;

  @NonNull
  public final Button button;

  public ActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton primaryFab,
      @NonNull ExtendedFloatingActionButton secondaryFab, @NonNull Button button) {
    this.rootView = rootView;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.button = button;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes give no LayoutParams, and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without attaching. Attaching by hand below keeps the return value the layout root
    // that bind expects, rather than the parent.
    View root = inflater.inflate(LayoutIds.actionBar, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first child not found. A child of the wrong type
   * fails its cast with ClassCastException instead, and a root that is not a LinearLayout fails
   * the final cast.
   */
  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ResourceIds.actionBarPrimaryFab;
      ExtendedFloatingActionButton primaryFab =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryFab == null) {
        break missingId;
      }

      id = ResourceIds.actionBarSecondaryFab;
      ExtendedFloatingActionButton secondaryFab =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = ResourceIds.actionBarButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActionBarBinding((LinearLayout) rootView, primaryFab, secondaryFab, button);
    }
    // Reached only through a break, so id names the failed lookup. getResourceName turns it into
    // the package:type/entry text shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
