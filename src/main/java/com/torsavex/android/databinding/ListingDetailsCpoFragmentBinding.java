/*
 * Holds typed references to the views of the listing_details_cpo_fragment layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind finds seven child
 * views by id in a fixed order, throws on the first one missing, and otherwise builds the binding
 * through the private constructor. The root is exposed twice, through getRoot and through
 * cpoContainer.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsCpoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself to this field, so it and getRoot always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cpoContainer;

  @NonNull
  public final TextView cpoCustomizeBlurb;

  @NonNull
  public final ImageView logoCpoButton;

  @NonNull
  public final Button primaryCpoCtaButton;

  @NonNull
  public final Button primaryCpoLinkButton;

  @NonNull
  public final Button secondaryCpoLinkButton;

  @NonNull
  public final ImageView stockCarCpoImage;

  @NonNull
  public final Button tertiaryCpoLinkButton;

  private ListingDetailsCpoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cpoContainer, @NonNull TextView cpoCustomizeBlurb,
      @NonNull ImageView logoCpoButton, @NonNull Button primaryCpoCtaButton,
      @NonNull Button primaryCpoLinkButton, @NonNull Button secondaryCpoLinkButton,
      @NonNull ImageView stockCarCpoImage, @NonNull Button tertiaryCpoLinkButton) {
    this.rootView = rootView;
    this.cpoContainer = cpoContainer;
    this.cpoCustomizeBlurb = cpoCustomizeBlurb;
    this.logoCpoButton = logoCpoButton;
    this.primaryCpoCtaButton = primaryCpoCtaButton;
    this.primaryCpoLinkButton = primaryCpoLinkButton;
    this.secondaryCpoLinkButton = secondaryCpoLinkButton;
    this.stockCarCpoImage = stockCarCpoImage;
    this.tertiaryCpoLinkButton = tertiaryCpoLinkButton;
  }

  /**
   * Passes no parent and does not attach, which leaves placing the view to the caller.
   */
  @NonNull
  public static ListingDetailsCpoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsCpoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params and attaches by hand, so bind always
    // receives the layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_details_cpo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsCpoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any children are checked. No null check is needed because this
      // is the argument itself.
      RelativeLayout cpoContainer = (RelativeLayout) rootView;

      id = R.id.cpo_customize_blurb;
      TextView cpoCustomizeBlurb = ViewBindings.findChildViewById(rootView, id);
      if (cpoCustomizeBlurb == null) {
        break missingId;
      }

      id = R.id.logo_cpo_button;
      ImageView logoCpoButton = ViewBindings.findChildViewById(rootView, id);
      if (logoCpoButton == null) {
        break missingId;
      }

      id = R.id.primary_cpo_cta_button;
      Button primaryCpoCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryCpoCtaButton == null) {
        break missingId;
      }

      id = R.id.primary_cpo_link_button;
      Button primaryCpoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryCpoLinkButton == null) {
        break missingId;
      }

      id = R.id.secondary_cpo_link_button;
      Button secondaryCpoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCpoLinkButton == null) {
        break missingId;
      }

      id = R.id.stock_car_cpo_image;
      ImageView stockCarCpoImage = ViewBindings.findChildViewById(rootView, id);
      if (stockCarCpoImage == null) {
        break missingId;
      }

      id = R.id.tertiary_cpo_link_button;
      Button tertiaryCpoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryCpoLinkButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is passed in both the first
      // and the second position.
      return new ListingDetailsCpoFragmentBinding((RelativeLayout) rootView, cpoContainer,
          cpoCustomizeBlurb, logoCpoButton, primaryCpoCtaButton, primaryCpoLinkButton,
          secondaryCpoLinkButton, stockCarCpoImage, tertiaryCpoLinkButton);
    }
    // id still holds the id of the lookup that returned null, for example
    // R.id.stock_car_cpo_image, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
