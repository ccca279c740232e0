package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a card whose root is a ConstraintLayout. Several section cards reuse it, each bound
 * against its own root.
 */
public final class ItemCardBinding2 {
  public final ConstraintLayout rootView;

  public final ConstraintLayout cardLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemCardBinding2(ConstraintLayout rootView2, ConstraintLayout cardLayout2,
      ImageView iconImage2, TextView titleText2, TextView subtitleText2) {
    this.rootView = rootView2;
    this.cardLayout = cardLayout2;
    this.iconImage = iconImage2;
    this.titleText = titleText2;
    this.subtitleText = subtitleText2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding2 bind(View rootView) {
    // The root itself serves as the card layout.
    ConstraintLayout cardLayout2 = (ConstraintLayout) rootView;
    int id = ResourceIds.icon;
    ImageView iconImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (iconImage2 == null) {
      // There is no labelled block here: each missing child throws at once, naming its own id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.cardTitle;
    TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.cardSubtitle;
    TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (subtitleText2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCardBinding2((ConstraintLayout) rootView, cardLayout2, iconImage2, titleText2, subtitleText2);
  }
}
