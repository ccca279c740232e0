package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Holds the more_fragment root and its ten TextViews. Instances are built only through bind, so
 * every field is non-null once an object exists.
 */
public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionDebugOptions;

  @NonNull
  public final TextView actionFeedback;

  @NonNull
  public final TextView actionPrivacyAndTerms;

  @NonNull
  public final TextView actionSettings;

  @NonNull
  public final TextView authTargetMore;

  @NonNull
  public final TextView garage;

  @NonNull
  public final TextView instantOffer;

  @NonNull
  public final TextView messageCenter;

  @NonNull
  public final TextView research;

  @NonNull
  public final TextView versionCode;

  private MoreFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDebugOptions, @NonNull TextView actionFeedback,
      @NonNull TextView actionPrivacyAndTerms, @NonNull TextView actionSettings,
      @NonNull TextView authTargetMore, @NonNull TextView garage, @NonNull TextView instantOffer,
      @NonNull TextView messageCenter, @NonNull TextView research, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.actionDebugOptions = actionDebugOptions;
    this.actionFeedback = actionFeedback;
    this.actionPrivacyAndTerms = actionPrivacyAndTerms;
    this.actionSettings = actionSettings;
    this.authTargetMore = authTargetMore;
    this.garage = garage;
    this.instantOffer = instantOffer;
    this.messageCenter = messageCenter;
    this.research = research;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens below and only on request. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on failure, the error names the first missing view rather
    // than the last one tried.
    int id;
    // Any break leaves this block without reaching the constructor and falls through to the error
    // below. The only normal exit is the return.
    missingId: {
      id = R.id.action_debug_options;
      TextView actionDebugOptions = ViewBindings.findChildViewById(rootView, id);
      if (actionDebugOptions == null) {
        break missingId;
      }

      id = R.id.action_feedback;
      TextView actionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (actionFeedback == null) {
        break missingId;
      }

      id = R.id.action_privacy_and_terms;
      TextView actionPrivacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (actionPrivacyAndTerms == null) {
        break missingId;
      }

      id = R.id.action_settings;
      TextView actionSettings = ViewBindings.findChildViewById(rootView, id);
      if (actionSettings == null) {
        break missingId;
      }

      id = R.id.auth_target_more;
      TextView authTargetMore = ViewBindings.findChildViewById(rootView, id);
      if (authTargetMore == null) {
        break missingId;
      }

      id = R.id.garage;
      TextView garage = ViewBindings.findChildViewById(rootView, id);
      if (garage == null) {
        break missingId;
      }

      id = R.id.instant_offer;
      TextView instantOffer = ViewBindings.findChildViewById(rootView, id);
      if (instantOffer == null) {
        break missingId;
      }

      id = R.id.message_center;
      TextView messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = R.id.research;
      TextView research = ViewBindings.findChildViewById(rootView, id);
      if (research == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new MoreFragmentBinding((RelativeLayout) rootView, actionDebugOptions, actionFeedback,
          actionPrivacyAndTerms, actionSettings, authTargetMore, garage, instantOffer, messageCenter,
          research, versionCode);
    }
    // Turns the numeric id into its resource name for the message, so a missing view is reported
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
