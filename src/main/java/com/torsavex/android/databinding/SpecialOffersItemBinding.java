/*
 * Binds one special_offers_item layout: a LinearLayout root with five text views and an included
 * line separator. inflate loads the layout, attaches it to a parent if asked, and passes the root
 * to bind. bind resolves each child in a fixed order, wraps the separator in its own
 * LineSeparatorBinding, and throws naming the first id it cannot find.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class SpecialOffersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included separator view rather than the view itself; its root is the
   * view found under eso_line_separator.
   */
  @NonNull
  public final LineSeparatorBinding esoLineSeparator;

  @NonNull
  public final TextView offerDisclaimer;

  @NonNull
  public final TextView offerExpiration;

  @NonNull
  public final TextView offerHeader;

  @NonNull
  public final TextView offerSubject;

  @NonNull
  public final TextView offerTitle;

  private SpecialOffersItemBinding(@NonNull LinearLayout rootView,
      @NonNull LineSeparatorBinding esoLineSeparator, @NonNull TextView offerDisclaimer,
      @NonNull TextView offerExpiration, @NonNull TextView offerHeader,
      @NonNull TextView offerSubject, @NonNull TextView offerTitle) {
    this.rootView = rootView;
    this.esoLineSeparator = esoLineSeparator;
    this.offerDisclaimer = offerDisclaimer;
    this.offerExpiration = offerExpiration;
    this.offerHeader = offerHeader;
    this.offerSubject = offerSubject;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout params come from the parent without the inflater
    // adding the view; addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.special_offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOffersItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The separator is checked first, so a missing separator is reported before any missing offer
    // text view.
    missingId: {
      id = R.id.eso_line_separator;
      View esoLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (esoLineSeparator == null) {
        break missingId;
      }
      // LineSeparatorBinding.bind runs that layout's own lookups, so an error inside the included
      // layout surfaces here, before offer_disclaimer is looked up.
      LineSeparatorBinding binding_esoLineSeparator = LineSeparatorBinding.bind(esoLineSeparator);

      id = R.id.offer_disclaimer;
      // The generic lookup is cast to TextView on assignment; a view of another class under this
      // id throws ClassCastException instead of breaking out.
      TextView offerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (offerDisclaimer == null) {
        break missingId;
      }

      id = R.id.offer_expiration;
      TextView offerExpiration = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiration == null) {
        break missingId;
      }

      id = R.id.offer_header;
      TextView offerHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerHeader == null) {
        break missingId;
      }

      id = R.id.offer_subject;
      TextView offerSubject = ViewBindings.findChildViewById(rootView, id);
      if (offerSubject == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the separator is stored as its binding, not
      // as the raw view.
      return new SpecialOffersItemBinding((LinearLayout) rootView, binding_esoLineSeparator,
          offerDisclaimer, offerExpiration, offerHeader, offerSubject, offerTitle);
    }
    // Only a break reaches this line, so id names the lookup that returned null, for example
    // offer_header when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
