/*
 * Binds the views of the fragment_onboarding_notifications layout, whose root is a
 * CoordinatorLayout, to typed fields. inflate creates the tree and delegates to bind. bind finds
 * each of the six children by id in field order and stops at the first one absent, throwing a
 * NullPointerException that names it. On success every field is non-null and refers to a view
 * inside the root returned by getRoot. Callers work with the three Button fields and the text
 * fields directly.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class FragmentOnboardingNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button enableNotifications;

  /**
   * Typed as plain View, so any view class under onboarding_horizontal_line is accepted, unlike
   * the Button and TextView fields, which fail with ClassCastException on a mismatched class.
   */
  @NonNull
  public final View onboardingHorizontalLine;

  @NonNull
  public final TextView onboardingNotificationSubtext;

  @NonNull
  public final TextView onboardingNotificationText;

  @NonNull
  public final Button privacyPolicyNotifications;

  @NonNull
  public final Button skipNotifications;

  /**
   * Private, so instances come only from bind. Every field is final, so a binding keeps referring
   * to the views it was built with.
   */
  private FragmentOnboardingNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button enableNotifications, @NonNull View onboardingHorizontalLine,
      @NonNull TextView onboardingNotificationSubtext,
      @NonNull TextView onboardingNotificationText, @NonNull Button privacyPolicyNotifications,
      @NonNull Button skipNotifications) {
    this.rootView = rootView;
    this.enableNotifications = enableNotifications;
    this.onboardingHorizontalLine = onboardingHorizontalLine;
    this.onboardingNotificationSubtext = onboardingNotificationSubtext;
    this.onboardingNotificationText = onboardingNotificationText;
    this.privacyPolicyNotifications = privacyPolicyNotifications;
    this.skipNotifications = skipNotifications;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by addView below
    // instead. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_onboarding_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Lookups follow field order. If every view but skip_notifications exists, the first five
    // checks pass, the sixth breaks out, and the NullPointerException message ends with
    // id/skip_notifications.
    missingId: {
      id = R.id.enable_notifications;
      Button enableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (enableNotifications == null) {
        break missingId;
      }

      id = R.id.onboarding_horizontal_line;
      View onboardingHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHorizontalLine == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_subtext;
      TextView onboardingNotificationSubtext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationSubtext == null) {
        break missingId;
      }

      id = R.id.onboarding_notification_text;
      TextView onboardingNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNotificationText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_notifications;
      Button privacyPolicyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyNotifications == null) {
        break missingId;
      }

      id = R.id.skip_notifications;
      Button skipNotifications = ViewBindings.findChildViewById(rootView, id);
      if (skipNotifications == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after every child is found, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new FragmentOnboardingNotificationsBinding((CoordinatorLayout) rootView,
          enableNotifications, onboardingHorizontalLine, onboardingNotificationSubtext,
          onboardingNotificationText, privacyPolicyNotifications, skipNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
