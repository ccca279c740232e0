/*
 * Binds a ConstraintLayout-rooted tab area from an inflated view. The child under
 * ResourceIds.toolbarSection is passed to ViewRootBinding.bind and stored as that nested binding,
 * and the TabLayout is stored directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class TabsBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewRootBinding toolbarSection;

  @NonNull
  public final TabLayout tabs;

  public TabsBinding(@NonNull ConstraintLayout root, @NonNull ViewRootBinding toolbarSection,
      @NonNull TabLayout tabs) {
    this.root = root;
    this.toolbarSection = toolbarSection;
    this.tabs = tabs;
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.toolbarSection;
      // Found as a plain View because only ViewRootBinding.bind consumes it; that bind runs before
      // tabs is looked up.
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      ViewRootBinding binding_toolbarSection = ViewRootBinding.bind(toolbarSection);

      id = ResourceIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new TabsBinding((ConstraintLayout) rootView, binding_toolbarSection, tabs);
    }
    // Reached only by a break, with id set to whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
