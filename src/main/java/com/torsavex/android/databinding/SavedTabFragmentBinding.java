/*
 * Binds the saved_tab_fragment layout: a LinearLayout holding a ComposeView banner, count and
 * delete texts, a progress bar, a push notification view, a nested empty-state binding and a
 * RecyclerView. bind checks the seven ids in a fixed order and throws a NullPointerException
 * naming the first absent one. Otherwise it hands the found views to the private constructor,
 * while inflate only creates the tree and defers to bind.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.ui.pushnotification.PushNotificationView;

public final class SavedTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a ComposeView, so whatever sits under complete_account_banner must be one, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ComposeView completeAccountBanner;

  @NonNull
  public final TextView deleteAllExpired;

  @NonNull
  public final TextView numberOfSaves;

  @NonNull
  public final ProgressBar progressSaved;

  /**
   * A project view class, cast at lookup just like the platform widgets; a plain View under
   * push_notification_view would fail the cast.
   */
  @NonNull
  public final PushNotificationView pushNotificationView;

  /**
   * Nested binding over the included empty state, so its nine child views come through this field
   * rather than as direct fields here.
   */
  @NonNull
  public final SavedEmptyStateBinding savedEmptyContainer;

  @NonNull
  public final RecyclerView savedTabContainer;

  private SavedTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView completeAccountBanner, @NonNull TextView deleteAllExpired,
      @NonNull TextView numberOfSaves, @NonNull ProgressBar progressSaved,
      @NonNull PushNotificationView pushNotificationView,
      @NonNull SavedEmptyStateBinding savedEmptyContainer, @NonNull RecyclerView savedTabContainer) {
    this.rootView = rootView;
    this.completeAccountBanner = completeAccountBanner;
    this.deleteAllExpired = deleteAllExpired;
    this.numberOfSaves = numberOfSaves;
    this.progressSaved = progressSaved;
    this.pushNotificationView = pushNotificationView;
    this.savedEmptyContainer = savedEmptyContainer;
    this.savedTabContainer = savedTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; the optional
    // addView afterwards attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.saved_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedTabFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Seven ids are checked top to bottom; the block exits either by returning a complete binding
    // or by a break that leaves id on the failing lookup.
    missingId: {
      id = R.id.complete_account_banner;
      ComposeView completeAccountBanner = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (completeAccountBanner == null) {
        break missingId;
      }

      id = R.id.delete_all_expired;
      TextView deleteAllExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAllExpired == null) {
        break missingId;
      }

      id = R.id.number_of_saves;
      TextView numberOfSaves = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfSaves == null) {
        break missingId;
      }

      id = R.id.progress_saved;
      ProgressBar progressSaved = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSaved == null) {
        break missingId;
      }

      id = R.id.push_notification_view;
      PushNotificationView pushNotificationView = (PushNotificationView) ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationView == null) {
        break missingId;
      }

      id = R.id.saved_empty_container;
      View savedEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedEmptyContainer == null) {
        break missingId;
      }
      // The included view must be a RelativeLayout with all nine empty-state ids. Otherwise
      // SavedEmptyStateBinding.bind throws before saved_tab_container is checked.
      SavedEmptyStateBinding binding_savedEmptyContainer = SavedEmptyStateBinding.bind(savedEmptyContainer);

      id = R.id.saved_tab_container;
      RecyclerView savedTabContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (savedTabContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException, never as the missing-view exception.
      return new SavedTabFragmentBinding((LinearLayout) rootView, completeAccountBanner,
          deleteAllExpired, numberOfSaves, progressSaved, pushNotificationView,
          binding_savedEmptyContainer, savedTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
