/*
 * Binds the notifications switch layout's container and switch to typed fields. inflate adds the
 * layout's views to the given parent and then binds from that parent. bind looks up both required
 * views by id under a root and builds the binding only when both are found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torsavex.android.R;

public final class LayoutNotificationsSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  private LayoutNotificationsSwitchBinding(@NonNull View rootView, @NonNull LinearLayout switchContainer, @NonNull SwitchCompat notificationsSwitch) {
    this.rootView = rootView;
    this.switchContainer = switchContainer;
    this.notificationsSwitch = notificationsSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it and the parent itself
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_notifications_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNotificationsSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so breaking out leaves id naming the
    // missing view for the message. The switch is looked up only once the container has been
    // found.
    missingId: {
      id = R.id.switch_container;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      return new LayoutNotificationsSwitchBinding((View) rootView, switchContainer, notificationsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
