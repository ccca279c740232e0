/*
 * Binds a card whose root is a ConstraintLayout holding a title, an action button, a subtitle and
 * a detail text. The caller either inflates through one of the inflate overloads or passes an
 * existing view to bind. Both ways end in the same four ordered lookups, and the binding keeps the
 * results as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class InfoCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  public InfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull Button actionButton, @NonNull TextView subtitle, @NonNull TextView detail) {
    this.rootView = rootView;
    this.title = title;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent to build
   * LayoutParams from, the root's layout attributes are not applied.
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its LayoutParams. attachToRoot false keeps the return value
    // the card root rather than the parent.
    View root = inflater.inflate(LayoutIds.infoCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run title, action button, subtitle, then detail. The first missing one ends the block,
   * and its id is the one reported.
   */
  @NonNull
  public static InfoCardBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ResourceIds.infoCardTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.infoCardActionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.infoCardSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.infoCardDetail;
      TextView detail = (TextView) ViewBindings.findChildViewById(view, id);
      if (detail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if view is not a ConstraintLayout, even when all four
      // children were found.
      return new InfoCardBinding((ConstraintLayout) view, title, actionButton, subtitle, detail);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
