/*
 * Binds the privacy_and_terms_fragment layout, a RelativeLayout root, to seven child views: five
 * TextViews, one AppCompatTextView and a LinearLayout. The inflate overloads create the tree and
 * delegate to bind. bind resolves each id in declaration order and throws with the resource name
 * of the first one it does not find. An instance therefore holds only non-null references, fixed
 * for its lifetime.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class PrivacyAndTermsFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutCars;

  @NonNull
  public final TextView ccpa;

  /**
   * Declared as AppCompatTextView, so the view with this id must be of that class or a subclass. A
   * plain TextView there would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView myPrivacyChoices;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout privacyTop;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView version;

  private PrivacyAndTermsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutCars, @NonNull TextView ccpa,
      @NonNull AppCompatTextView myPrivacyChoices, @NonNull TextView privacy,
      @NonNull LinearLayout privacyTop, @NonNull TextView termsOfService,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutCars = aboutCars;
    this.ccpa = ccpa;
    this.myPrivacyChoices = myPrivacyChoices;
    this.privacy = privacy;
    this.privacyTop = privacyTop;
    this.termsOfService = termsOfService;
    this.version = version;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAndTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAndTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply while keeping the
    // inflated root as the returned view.
    View root = inflater.inflate(R.layout.privacy_and_terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAndTermsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Each step records id before searching; a break skips the return and falls through to the
    // throw below with that id.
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

      id = R.id.my_privacy_choices;
      AppCompatTextView myPrivacyChoices = ViewBindings.findChildViewById(rootView, id);
      if (myPrivacyChoices == null) {
        break missingId;
      }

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

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only once all seven views are found; the RelativeLayout cast is checked here.
      return new PrivacyAndTermsFragmentBinding((RelativeLayout) rootView, aboutCars, ccpa,
          myPrivacyChoices, privacy, privacyTop, termsOfService, version);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id by
    // more than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
