/*
 * Binds the two TextViews of disclaimer_fragment under a ConstraintLayout root. inflate builds the
 * layout and defers to bind, which requires authorization_disclaimer and then privacy_link. If
 * both are found, bind returns the binding; if either is missing, it throws a NullPointerException
 * naming the first absent id.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class DisclaimerFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorizationDisclaimer;

  @NonNull
  public final TextView privacyLink;

  /**
   * Private; bind is the only path in, so both fields are set to found views.
   */
  private DisclaimerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorizationDisclaimer, @NonNull TextView privacyLink) {
    this.rootView = rootView;
    this.authorizationDisclaimer = authorizationDisclaimer;
    this.privacyLink = privacyLink;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent's layout params while making
    // attaching optional; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.disclaimer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.authorization_disclaimer;
      TextView authorizationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (authorizationDisclaimer == null) {
        break missingId;
      }

      // Reached only if authorization_disclaimer was found; otherwise the error names
      // authorization_disclaimer and this lookup never runs.
      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DisclaimerFragmentBinding((ConstraintLayout) rootView, authorizationDisclaimer,
          privacyLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
