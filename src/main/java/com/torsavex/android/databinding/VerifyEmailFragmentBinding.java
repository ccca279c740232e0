/*
 * Holds typed references to the eight required child views of the verify_email_fragment layout,
 * whose root is a CoordinatorLayout. Either inflate overload builds the tree and passes its root
 * to bind. bind can also be called alone on a view inflated elsewhere. It finds each child by ID
 * and hands them, with the root, to the private constructor. All references are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class VerifyEmailFragmentBinding {
  /**
   * Typed as the layout's top-level CoordinatorLayout; bind casts the root to this type, so a root
   * of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView buttonResentEmail;

  @NonNull
  public final Group emailConfirmationGroup;

  @NonNull
  public final Group emailResendProgressGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView verifyEmailHeader;

  @NonNull
  public final AppCompatImageView verifyEmailIcon;

  @NonNull
  public final TextView verifyEmailMessage;

  private VerifyEmailFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barrier2,
      @NonNull TextView buttonResentEmail, @NonNull Group emailConfirmationGroup,
      @NonNull Group emailResendProgressGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView verifyEmailHeader, @NonNull AppCompatImageView verifyEmailIcon,
      @NonNull TextView verifyEmailMessage) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.buttonResentEmail = buttonResentEmail;
    this.emailConfirmationGroup = emailConfirmationGroup;
    this.emailResendProgressGroup = emailResendProgressGroup;
    this.progressBar = progressBar;
    this.verifyEmailHeader = verifyEmailHeader;
    this.verifyEmailIcon = verifyEmailIcon;
    this.verifyEmailMessage = verifyEmailMessage;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, widened to View.
   */
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static VerifyEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the inflater returns the layout's own root,
   * which bind needs. A non-null parent only supplies layout params, and attaching is done
   * afterwards with addView. When attachToParent is true, parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static VerifyEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being sought; a failed lookup leaves the labelled block with id still set, so
    // the exception names the first missing view. For example, if barrier2 is found but
    // button_resent_email is not, the message names button_resent_email and the later views are
    // never searched.
    int id;
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.button_resent_email;
      TextView buttonResentEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonResentEmail == null) {
        break missingId;
      }

      id = R.id.emailConfirmationGroup;
      Group emailConfirmationGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationGroup == null) {
        break missingId;
      }

      id = R.id.emailResendProgressGroup;
      Group emailResendProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailResendProgressGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verify_email_header;
      TextView verifyEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailHeader == null) {
        break missingId;
      }

      id = R.id.verify_email_icon;
      AppCompatImageView verifyEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailIcon == null) {
        break missingId;
      }

      id = R.id.verify_email_message;
      TextView verifyEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new VerifyEmailFragmentBinding((CoordinatorLayout) rootView, barrier2,
          buttonResentEmail, emailConfirmationGroup, emailResendProgressGroup, progressBar,
          verifyEmailHeader, verifyEmailIcon, verifyEmailMessage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
