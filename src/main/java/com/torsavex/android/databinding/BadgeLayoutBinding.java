/*
 * Wraps the badge_layout layout: a ConstraintLayout root that doubles as the badge field, plus an
 * icon and two text views. Inflation flows into bind, which checks the three children by id in
 * order and throws with the first missing id's resource name. On success the binding holds the
 * root twice, as rootView and as badge.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badge;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView badgeTextPriceDiff;

  private BadgeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout badge,
      @NonNull ImageView badgeIcon, @NonNull TextView badgeText,
      @NonNull TextView badgeTextPriceDiff) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.badgeTextPriceDiff = badgeTextPriceDiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and the view is added explicitly
    // afterwards, so a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badge is the root itself rather than a looked-up child, so it needs no id check and can
      // never be the reported missing view.
      ConstraintLayout badge = (ConstraintLayout) rootView;

      id = R.id.badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // This view is checked last, so if both text views are missing the message names badge_text,
      // not badge_text_price_diff.
      id = R.id.badge_text_price_diff;
      TextView badgeTextPriceDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTextPriceDiff == null) {
        break missingId;
      }

      return new BadgeLayoutBinding((ConstraintLayout) rootView, badge, badgeIcon, badgeText,
          badgeTextPriceDiff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
