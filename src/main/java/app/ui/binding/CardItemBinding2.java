/*
 * Holds typed references to the views of a card item whose root is a ConstraintLayout, built by
 * bind from an already inflated view. bind looks up each required child by resource id. On the
 * first one missing it throws with that id's resource name; otherwise it passes every found view
 * to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView priceText;

  public CardItemBinding2(@NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView priceText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = ResourceIds.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.cardSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.cardIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // contentLayout is the root itself, taken by cast because the lookup only searches
      // rootView's children. root and contentLayout therefore end up as the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.cardPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new CardItemBinding2((ConstraintLayout) rootView, titleText, subtitleText, iconImage,
          contentLayout, priceText);
    }
    // getResourceName gives the id's full package:type/entry name. For example, if only priceText
    // is missing, the message ends with the name of ResourceIds.cardPriceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
