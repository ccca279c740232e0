/*
 * Binds a layout whose root is a RelativeLayout containing title, subtitle, badge, price, footer
 * and status text views plus a LinearLayout container. inflate inflates without attaching, adds
 * the root to the parent only when attachToParent is true, then calls bind. bind resolves the
 * seven children in that order and throws a NullPointerException naming the first missing id.
 * Nothing is built until all seven are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a RelativeLayout of text views.
 */
public final class PriceCardBinding {
  public final RelativeLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Typed as AppCompatTextView, so the view at this id must be that class or a subclass.
   */
  public final AppCompatTextView badgeText;

  public final TextView priceText;

  /**
   * The only child that is not a text view; it is found by id like the others, not taken from the
   * root.
   */
  public final LinearLayout container;

  public final TextView footerText;

  public final TextView statusText;

  /**
   * Stores references only; no view is checked for null here.
   */
  public PriceCardBinding(RelativeLayout rootView, TextView titleText,
      TextView subtitleText, AppCompatTextView badgeText,
      TextView priceText, LinearLayout container, TextView footerText,
      TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.priceText = priceText;
    this.container = container;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PriceCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriceCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated root; passing true would return the parent instead,
    // which is not the view bind expects as the card root.
    View root = inflater.inflate(LayoutIds.priceCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceCardBinding bind(View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the missing view; if
    // only the footer is absent, the message names the footer id.
    missingId: {
      id = ResourceIds.priceCardTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.priceCardSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.priceCardBadge;
      // A view of another type at this id throws ClassCastException rather than the missing-view
      // error.
      AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ResourceIds.priceCardPrice;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.priceCardContainer;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.priceCardFooter;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.priceCardStatus;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // All seven were found; the root must be a RelativeLayout for this cast.
      return new PriceCardBinding((RelativeLayout) rootView, titleText, subtitleText, badgeText,
          priceText, container, footerText, statusText);
    }
    // getResourceName converts the failed id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
