/*
 * Wraps an inflated ad_buttons layout, a CoordinatorLayout root with seven required children, in
 * an object whose final fields give typed access to those children. inflate builds the view tree
 * and hands it to bind. bind finds each child by resource id, and only after all are found does it
 * cast the root and call the constructor. If any of the seven ids is absent from the tree, bind
 * throws instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class AdButtonsBinding {
  public final CoordinatorLayout rootView;

  public final Button neutralButton;

  public final TextView debugLabel;

  public final TextView errorMessage;

  public final View newPaneHeaderDivider;

  public final Button positiveButton;

  public final Button retryPanelThemesButton;

  public final Button retryPanelButton;

  /**
   * Stores the views exactly as given without checking them, so a caller that builds a binding
   * without going through bind must supply non-null views itself.
   */
  public AdButtonsBinding(CoordinatorLayout rootView, Button neutralButton,
      TextView debugLabel, TextView errorMessage,
      View newPaneHeaderDivider, Button positiveButton,
      Button retryPanelThemesButton, Button retryPanelButton) {
    this.rootView = rootView;
    this.neutralButton = neutralButton;
    this.debugLabel = debugLabel;
    this.errorMessage = errorMessage;
    this.newPaneHeaderDivider = newPaneHeaderDivider;
    this.positiveButton = positiveButton;
    this.retryPanelThemesButton = retryPanelThemesButton;
    this.retryPanelButton = retryPanelButton;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a parent and is attached nowhere.
   */
  public static AdButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent lets LayoutInflater build layout params
    // from that parent, while attaching stays under this method's control. With attachToParent
    // true and a null parent, the call fails at addView.
    View root = inflater.inflate(LayoutIds.ad_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdButtonsBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.neutral_button;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = ResourceIds.debug_label;
      TextView debugLabel = ViewBindings.findChildViewById(rootView, id);
      if (debugLabel == null) {
        break missingId;
      }

      id = ResourceIds.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = ResourceIds.new_pane_header_divider;
      View newPaneHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (newPaneHeaderDivider == null) {
        break missingId;
      }

      id = ResourceIds.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ResourceIds.retry_panel_themes_button;
      Button retryPanelThemesButton = ViewBindings.findChildViewById(rootView, id);
      if (retryPanelThemesButton == null) {
        break missingId;
      }

      id = ResourceIds.retry_panel_button;
      Button retryPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (retryPanelButton == null) {
        break missingId;
      }

      return new AdButtonsBinding((CoordinatorLayout) rootView, neutralButton, debugLabel,
          errorMessage, newPaneHeaderDivider, positiveButton, retryPanelThemesButton,
          retryPanelButton);
    }
    // getResourceName gives the "package:type/name" form, so a missing debug_label yields a
    // message ending in "id/debug_label". An id the resources do not know would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
