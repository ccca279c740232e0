/*
 * Keeps direct references to the views of the our_company_fragment layout, so callers can reach
 * them without looking each one up again. Callers either use inflate, which inflates the layout
 * and then calls bind, or hand bind a root they inflated themselves. bind looks up each required
 * child in a fixed order and throws, naming the first one it cannot find. The toolbar child is not
 * kept as a plain view but wrapped in its own ToolbarStandardBinding.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class OurCompanyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutCars;

  @NonNull
  public final TextView ccpa;

  /**
   * Wraps the view found under our_company_toolbar, so that layout's own children are reached
   * through this nested binding rather than through this class.
   */
  @NonNull
  public final ToolbarStandardBinding ourCompanyToolbar;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout privacyTop;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final FrameLayout toolbarMoreLayout;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these final
   * fields ever holds null.
   */
  private OurCompanyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutCars,
      @NonNull TextView ccpa, @NonNull ToolbarStandardBinding ourCompanyToolbar,
      @NonNull TextView privacy, @NonNull LinearLayout privacyTop,
      @NonNull TextView termsOfService, @NonNull FrameLayout toolbarMoreLayout,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutCars = aboutCars;
    this.ccpa = ccpa;
    this.ourCompanyToolbar = ourCompanyToolbar;
    this.privacy = privacy;
    this.privacyTop = privacyTop;
    this.termsOfService = termsOfService;
    this.toolbarMoreLayout = toolbarMoreLayout;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, and false stops
    // the inflater from adding it. The addView below adds it only when attachToParent is true, so
    // a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.our_company_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurCompanyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries exactly the id that failed. For
    // example, if about_cars is found but ccpa is not, id equals R.id.ccpa when control reaches
    // the throw.
    missingId: {
      id = R.id.about_cars;
      TextView aboutCars = ViewBindings.findChildViewById(rootView, id);
      if (aboutCars == null) {
        break missingId;
      }

      id = R.id.ccpa;
      TextView ccpa = ViewBindings.findChildViewById(rootView, id);
      if (ccpa == null) {
        break missingId;
      }

      id = R.id.our_company_toolbar;
      View ourCompanyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ourCompanyToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar runs that layout's own checks. A view missing inside it fails
      // there, before privacy and the later views are looked up.
      ToolbarStandardBinding binding_ourCompanyToolbar = ToolbarStandardBinding.bind(ourCompanyToolbar);

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_top;
      LinearLayout privacyTop = ViewBindings.findChildViewById(rootView, id);
      if (privacyTop == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.toolbar_more_layout;
      FrameLayout toolbarMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoreLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root passed to bind
      // fails here with a ClassCastException.
      return new OurCompanyFragmentBinding((RelativeLayout) rootView, aboutCars, ccpa,
          binding_ourCompanyToolbar, privacy, privacyTop, termsOfService, toolbarMoreLayout,
          version);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
