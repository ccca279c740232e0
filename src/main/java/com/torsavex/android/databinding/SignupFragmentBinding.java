/*
 * Binds the sign-up layout, whose ConstraintLayout root contains eight required children: three
 * buttons, two text views, an image view and two views typed only as View. Callers either inflate
 * the layout or pass an existing root to bind. bind fetches each child by id in declaration order
 * and throws on the first one that is absent. Otherwise the private constructor stores the
 * children in final public fields for the life of the binding.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class SignupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; the same holds for
   * onboardingHorizontalLine.
   */
  @NonNull
  public final View backgroundGreyBox;

  @NonNull
  public final TextView carAdded;

  @NonNull
  public final ImageView coupRear;

  @NonNull
  public final View onboardingHorizontalLine;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView welcomeTitleSignInOnboarding;

  private SignupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundGreyBox, @NonNull TextView carAdded, @NonNull ImageView coupRear,
      @NonNull View onboardingHorizontalLine, @NonNull Button privacyPolicy,
      @NonNull Button signUpBtn, @NonNull Button skipBtn,
      @NonNull TextView welcomeTitleSignInOnboarding) {
    this.rootView = rootView;
    this.backgroundGreyBox = backgroundGreyBox;
    this.carAdded = carAdded;
    this.coupRear = coupRear;
    this.onboardingHorizontalLine = onboardingHorizontalLine;
    this.privacyPolicy = privacyPolicy;
    this.signUpBtn = signUpBtn;
    this.skipBtn = skipBtn;
    this.welcomeTitleSignInOnboarding = welcomeTitleSignInOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached and must be added to a
   * container by the caller.
   */
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, because inflating with attachToRoot true would
    // return the parent instead of the layout root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.signup_fragment, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if only skip_btn
    // is missing, six lookups succeed, the seventh breaks out with id equal to R.id.skip_btn, and
    // that name appears in the exception.
    missingId: {
      id = R.id.background_grey_box;
      View backgroundGreyBox = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGreyBox == null) {
        break missingId;
      }

      id = R.id.car_added;
      TextView carAdded = ViewBindings.findChildViewById(rootView, id);
      if (carAdded == null) {
        break missingId;
      }

      id = R.id.coup_rear;
      ImageView coupRear = ViewBindings.findChildViewById(rootView, id);
      if (coupRear == null) {
        break missingId;
      }

      id = R.id.onboarding_horizontal_line;
      View onboardingHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHorizontalLine == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      Button privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.welcome_title_sign_in_onboarding;
      TextView welcomeTitleSignInOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitleSignInOnboarding == null) {
        break missingId;
      }

      // Reached only after all eight references are non-null; the root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new SignupFragmentBinding((ConstraintLayout) rootView, backgroundGreyBox, carAdded,
          coupRear, onboardingHorizontalLine, privacyPolicy, signUpBtn, skipBtn,
          welcomeTitleSignInOnboarding);
    }
    // Converts the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
