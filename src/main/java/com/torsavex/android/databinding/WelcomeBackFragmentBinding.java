/*
 * Keeps direct references to the ten required child views of the welcome_back_fragment layout
 * under a ConstraintLayout root. Callers either use inflate, which inflates the layout and then
 * calls bind, or call bind on a root they already have. bind looks up each child by id in
 * declaration order and constructs the binding only once all ten are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBindings;

public final class WelcomeBackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the container view; the binding does not reference any fragment shown inside it.
   */
  @NonNull
  public final FragmentContainerView authWrapperMore;

  @NonNull
  public final ImageView imageWelcomeBack;

  /**
   * The three bullet text views are separate fields, each looked up and checked on its own.
   */
  @NonNull
  public final TextView textBullet1;

  @NonNull
  public final TextView textBullet2;

  @NonNull
  public final TextView textBullet3;

  @NonNull
  public final TextView textCheckOutCars;

  @NonNull
  public final TextView textSignInViewFavs;

  /**
   * These three buttons are plain views; the binding attaches no click listeners to them.
   */
  @NonNull
  public final Button welcomePrivacyPolicy;

  @NonNull
  public final Button welcomeSignIn;

  @NonNull
  public final Button welcomeSkipBtn;

  /**
   * Called only from bind after all ten lookups succeed, so each field is set once and is never
   * null.
   */
  private WelcomeBackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView authWrapperMore, @NonNull ImageView imageWelcomeBack,
      @NonNull TextView textBullet1, @NonNull TextView textBullet2, @NonNull TextView textBullet3,
      @NonNull TextView textCheckOutCars, @NonNull TextView textSignInViewFavs,
      @NonNull Button welcomePrivacyPolicy, @NonNull Button welcomeSignIn,
      @NonNull Button welcomeSkipBtn) {
    this.rootView = rootView;
    this.authWrapperMore = authWrapperMore;
    this.imageWelcomeBack = imageWelcomeBack;
    this.textBullet1 = textBullet1;
    this.textBullet2 = textBullet2;
    this.textBullet3 = textBullet3;
    this.textCheckOutCars = textCheckOutCars;
    this.textSignInViewFavs = textSignInViewFavs;
    this.welcomePrivacyPolicy = welcomePrivacyPolicy;
    this.welcomeSignIn = welcomeSignIn;
    this.welcomeSkipBtn = welcomeSkipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always gets the layout root itself. Attaching
    // is done by addView below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.welcome_back_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both text_bullet2 and welcome_sign_in
    // are missing, the break happens at text_bullet2 and only that name appears in the message.
    missingId: {
      id = R.id.auth_wrapper_more;
      // Assigning the generic result to FragmentContainerView casts it, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      FragmentContainerView authWrapperMore = ViewBindings.findChildViewById(rootView, id);
      if (authWrapperMore == null) {
        break missingId;
      }

      id = R.id.image_welcome_back;
      ImageView imageWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (imageWelcomeBack == null) {
        break missingId;
      }

      id = R.id.text_bullet1;
      TextView textBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textBullet1 == null) {
        break missingId;
      }

      id = R.id.text_bullet2;
      TextView textBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textBullet2 == null) {
        break missingId;
      }

      id = R.id.text_bullet3;
      TextView textBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (textBullet3 == null) {
        break missingId;
      }

      id = R.id.text_check_out_cars;
      TextView textCheckOutCars = ViewBindings.findChildViewById(rootView, id);
      if (textCheckOutCars == null) {
        break missingId;
      }

      id = R.id.text_sign_in_view_favs;
      TextView textSignInViewFavs = ViewBindings.findChildViewById(rootView, id);
      if (textSignInViewFavs == null) {
        break missingId;
      }

      id = R.id.welcome_privacy_policy;
      Button welcomePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (welcomePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.welcome_sign_in;
      Button welcomeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSignIn == null) {
        break missingId;
      }

      id = R.id.welcome_skip_btn;
      Button welcomeSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSkipBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a root of any other class passed to
      // bind throws ClassCastException here.
      return new WelcomeBackFragmentBinding((ConstraintLayout) rootView, authWrapperMore,
          imageWelcomeBack, textBullet1, textBullet2, textBullet3, textCheckOutCars,
          textSignInViewFavs, welcomePrivacyPolicy, welcomeSignIn, welcomeSkipBtn);
    }
    // Reached only through a break, so id holds the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
