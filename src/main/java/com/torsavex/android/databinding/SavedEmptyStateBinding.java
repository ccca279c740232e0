/*
 * Maps the saved_empty_state layout onto nine typed child references under a RelativeLayout root.
 * Both inflate overloads funnel into bind, which is also called directly on included copies. bind
 * checks the nine ids in a fixed order, throws a NullPointerException naming the first absent one,
 * and otherwise builds a holder whose fields are all final.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Binds the saved_empty_state layout. SavedFragmentBinding and SavedTabFragmentBinding also call
 * bind on included copies, so each included root must be a RelativeLayout holding all nine ids.
 */
public final class SavedEmptyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View with no cast, so any view type under the id satisfies the lookup; the
   * same holds for networkError and serverError.
   */
  @NonNull
  public final View connectionError;

  @NonNull
  public final View networkError;

  /**
   * Cast to Button at lookup, so a different widget type under saved_empty_btn fails with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final Button savedEmptyBtn;

  @NonNull
  public final TextView savedEmptySubtitle;

  @NonNull
  public final TextView savedEmptyTitle;

  @NonNull
  public final View serverError;

  @NonNull
  public final TextView textBullet1Saved;

  @NonNull
  public final TextView textBullet2Saved;

  @NonNull
  public final TextView textBullet3Saved;

  private SavedEmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull View connectionError,
      @NonNull View networkError, @NonNull Button savedEmptyBtn,
      @NonNull TextView savedEmptySubtitle, @NonNull TextView savedEmptyTitle,
      @NonNull View serverError, @NonNull TextView textBullet1Saved,
      @NonNull TextView textBullet2Saved, @NonNull TextView textBullet3Saved) {
    this.rootView = rootView;
    this.connectionError = connectionError;
    this.networkError = networkError;
    this.savedEmptyBtn = savedEmptyBtn;
    this.savedEmptySubtitle = savedEmptySubtitle;
    this.savedEmptyTitle = savedEmptyTitle;
    this.serverError = serverError;
    this.textBullet1Saved = textBullet1Saved;
    this.textBullet2Saved = textBullet2Saved;
    this.textBullet3Saved = textBullet3Saved;
  }

  /**
   * Returns the view cast in bind; for an included copy this is the include's own view, not the
   * enclosing fragment layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind then searches, while
    // parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.saved_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Reaching the end of the block means all nine lookups succeeded. A break skips the
    // constructor and lands on the throw, with id set to the absent one; for example, if only
    // text_bullet2_saved is missing, the first seven lookups pass and that id is reported.
    missingId: {
      id = R.id.connection_error;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }

      id = R.id.network_error;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.saved_empty_btn;
      Button savedEmptyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (savedEmptyBtn == null) {
        break missingId;
      }

      id = R.id.saved_empty_subtitle;
      TextView savedEmptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.saved_empty_title;
      TextView savedEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedEmptyTitle == null) {
        break missingId;
      }

      id = R.id.server_error;
      View serverError = ViewBindings.findChildViewById(rootView, id);
      if (serverError == null) {
        break missingId;
      }

      id = R.id.text_bullet1_saved;
      TextView textBullet1Saved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBullet1Saved == null) {
        break missingId;
      }

      id = R.id.text_bullet2_saved;
      TextView textBullet2Saved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBullet2Saved == null) {
        break missingId;
      }

      id = R.id.text_bullet3_saved;
      TextView textBullet3Saved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBullet3Saved == null) {
        break missingId;
      }

      // If the view passed in is not a RelativeLayout, this cast throws ClassCastException, even
      // though all nine children were found.
      return new SavedEmptyStateBinding((RelativeLayout) rootView, connectionError, networkError,
          savedEmptyBtn, savedEmptySubtitle, savedEmptyTitle, serverError, textBullet1Saved,
          textBullet2Saved, textBullet3Saved);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
