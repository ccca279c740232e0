/*
 * Binds a card view tree whose ConstraintLayout root holds an icon image and two text views,
 * exposing them as final fields. bind is the only way to build an instance from a view: it casts
 * the root, looks up each child by id and throws as soon as one is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding2 {
  public final ConstraintLayout rootView;

  public final ConstraintLayout cardLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemCardBinding2(ConstraintLayout rootView, ConstraintLayout cardLayout,
      ImageView iconImage, TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the larger bindings, each missing child throws at its own check, in the order icon,
   * cardTitle, cardSubtitle, so only the first absent id is reported.
   */
  public static ItemCardBinding2 bind(View rootView) {
    // The root itself serves as the card layout.
    ConstraintLayout cardLayout = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when all three children exist.
    int id = ResourceIds.icon;
    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.cardTitle;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.cardSubtitle;
    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (subtitleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCardBinding2((ConstraintLayout) rootView, cardLayout, iconImage, titleText, subtitleText);
  }
}
