/*
 * Binds an already inflated layout that holds two dropdown fields, each an AutoCompleteTextView
 * with its TextInputLayout, and exposes them as final fields. Only bind is offered, so the caller
 * supplies the root view. Lookups run in this order: first dropdown, first layout, second
 * dropdown, second layout. The first id not found is named in a NullPointerException. The root is
 * stored twice, as rootView and as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for two dropdowns.
 */
public final class DualDropdownBinding {
  public final ConstraintLayout rootView;

  public final AutoCompleteTextView firstDropdown;

  public final TextInputLayout firstInputLayout;

  /**
   * The same ConstraintLayout object as rootView, not a separate child found by id.
   */
  public final ConstraintLayout container;

  public final AutoCompleteTextView secondDropdown;

  public final TextInputLayout secondInputLayout;

  public DualDropdownBinding(ConstraintLayout rootView,
      AutoCompleteTextView firstDropdown, TextInputLayout firstInputLayout,
      ConstraintLayout container, AutoCompleteTextView secondDropdown,
      TextInputLayout secondInputLayout) {
    this.rootView = rootView;
    this.firstDropdown = firstDropdown;
    this.firstInputLayout = firstInputLayout;
    this.container = container;
    this.secondDropdown = secondDropdown;
    this.secondInputLayout = secondInputLayout;
  }

  public static DualDropdownBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view; if only
    // the second dropdown is absent, the message carries its resource name.
    missingId: {
      id = ResourceIds.firstDropdown;
      AutoCompleteTextView firstDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstDropdown == null) {
        break missingId;
      }

      id = ResourceIds.firstDropdownLayout;
      TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.secondDropdown;
      AutoCompleteTextView secondDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondDropdown == null) {
        break missingId;
      }

      id = ResourceIds.secondDropdownLayout;
      TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      return new DualDropdownBinding((ConstraintLayout) rootView, firstDropdown, firstInputLayout,
          container, secondDropdown, secondInputLayout);
    }
    // Reached only through a break; getResourceName converts the failed id into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
