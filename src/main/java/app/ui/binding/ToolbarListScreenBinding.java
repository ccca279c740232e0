/*
 * Inflates or binds the toolbar-list screen, resolving a toolbar, an action button and a
 * RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which checks the
 * three children in order and breaks out of a labelled block at the first null. A single throw
 * then reports that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torsavex.android.R;

public final class ToolbarListScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView list;

  private ToolbarListScreenBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button actionButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and attachment stays a
    // separate step.
    View root = inflater.inflate(R.layout.toolbar_list_screen, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListScreenBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break it holds the missing view's id.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // A missing toolbar ends the lookups at once, so action_button and list go unchecked.
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ToolbarListScreenBinding((LinearLayout) rootView, toolbar, actionButton, list);
    }
    // For example, if toolbar and action_button resolve but list does not, this names R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
