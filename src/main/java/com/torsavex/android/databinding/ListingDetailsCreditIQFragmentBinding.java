/*
 * Holds direct references to the root and four child views of one layout, so callers use fields
 * instead of repeated ID lookups. Both inflate methods build the view tree and pass its root to
 * bind, which checks that each child exists before building the binding; bind also works on a view
 * inflated elsewhere.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ListingDetailsCreditIQFragmentBinding {
  /**
   * The view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button creditIqCta;

  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView title;

  private ListingDetailsCreditIQFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull Button creditIqCta, @NonNull TextView cta,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.creditIqCta = creditIqCta;
    this.cta = cta;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsCreditIQFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsCreditIQFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so addView below is the only attach step; parent still supplies
    // layout parameters. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.listing_details_credit_i_q_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsCreditIQFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in lookup order for the message below.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.credit_iq_cta;
      Button creditIqCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIqCta == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListingDetailsCreditIQFragmentBinding((ConstraintLayout) rootView, body,
          creditIqCta, cta, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
