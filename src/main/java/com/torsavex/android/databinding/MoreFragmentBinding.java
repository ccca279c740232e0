/*
 * Wraps the more_fragment layout, a LinearLayout holding ten TextViews (nine menu entries plus a
 * version label), and exposes each child as a final field. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up every child by id and only then calls the private constructor. A binding
 * therefore never holds a null child, and a layout lacking any of the ten ids fails inside bind
 * with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class MoreFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionSignIn;

  @NonNull
  public final TextView messageCenter;

  @NonNull
  public final TextView actionSavedSearches;

  @NonNull
  public final TextView actionAccount;

  @NonNull
  public final TextView actionInstantOffer;

  @NonNull
  public final TextView actionHelp;

  @NonNull
  public final TextView actionFeedback;

  @NonNull
  public final TextView actionTerms;

  @NonNull
  public final TextView actionDebugOptions;

  @NonNull
  public final TextView versionText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private MoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView actionSignIn, @NonNull TextView messageCenter, @NonNull TextView actionSavedSearches, @NonNull TextView actionAccount, @NonNull TextView actionInstantOffer, @NonNull TextView actionHelp, @NonNull TextView actionFeedback, @NonNull TextView actionTerms, @NonNull TextView actionDebugOptions, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.actionSignIn = actionSignIn;
    this.messageCenter = messageCenter;
    this.actionSavedSearches = actionSavedSearches;
    this.actionAccount = actionAccount;
    this.actionInstantOffer = actionInstantOffer;
    this.actionHelp = actionHelp;
    this.actionFeedback = actionFeedback;
    this.actionTerms = actionTerms;
    this.actionDebugOptions = actionDebugOptions;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, and attaching is done separately below. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, the error names the first missing view.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks out, and success leaves
    // only through the return at its end. For example, if action_sign_in and message_center are
    // found but action_saved_searches is not, the block is left with id equal to
    // R.id.action_saved_searches, and the remaining seven lookups never run.
    missingId: {
      id = R.id.action_sign_in;
      TextView actionSignIn = ViewBindings.findChildViewById(rootView, id);
      if (actionSignIn == null) {
        break missingId;
      }

      id = R.id.message_center;
      TextView messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.action_saved_searches;
      TextView actionSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (actionSavedSearches == null) {
        break missingId;
      }

      id = R.id.action_account;
      TextView actionAccount = ViewBindings.findChildViewById(rootView, id);
      if (actionAccount == null) {
        break missingId;
      }

      id = R.id.action_instant_offer;
      TextView actionInstantOffer = ViewBindings.findChildViewById(rootView, id);
      if (actionInstantOffer == null) {
        break missingId;
      }

      id = R.id.action_help;
      TextView actionHelp = ViewBindings.findChildViewById(rootView, id);
      if (actionHelp == null) {
        break missingId;
      }

      id = R.id.action_feedback;
      TextView actionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (actionFeedback == null) {
        break missingId;
      }

      id = R.id.action_terms;
      TextView actionTerms = ViewBindings.findChildViewById(rootView, id);
      if (actionTerms == null) {
        break missingId;
      }

      id = R.id.action_debug_options;
      TextView actionDebugOptions = ViewBindings.findChildViewById(rootView, id);
      if (actionDebugOptions == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // type, even when all ten children were found.
      return new MoreFragmentBinding((LinearLayout) rootView, actionSignIn, messageCenter, actionSavedSearches, actionAccount, actionInstantOffer, actionHelp, actionFeedback, actionTerms, actionDebugOptions, versionText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
