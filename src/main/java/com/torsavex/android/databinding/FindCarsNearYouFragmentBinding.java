/*
 * Gives typed access to the views of the find_cars_near_you_fragment resource. Its
 * CoordinatorLayout root holds four Buttons, two TextViews and one plain View. The inflate
 * overloads create the tree and pass its root to bind. bind verifies all seven children by id and
 * constructs the instance, or throws NullPointerException naming the first id not found.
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

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class FindCarsNearYouFragmentBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button enterZipCode;

  @NonNull
  public final TextView findCarsNearYou;

  @NonNull
  public final TextView giveLocation;

  @NonNull
  public final View onboardingHorizontalLine;

  @NonNull
  public final Button privacyPolicyFindCars;

  @NonNull
  public final Button skipFindCars;

  @NonNull
  public final Button useMyLocation;

  private FindCarsNearYouFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button enterZipCode, @NonNull TextView findCarsNearYou,
      @NonNull TextView giveLocation, @NonNull View onboardingHorizontalLine,
      @NonNull Button privacyPolicyFindCars, @NonNull Button skipFindCars,
      @NonNull Button useMyLocation) {
    this.rootView = rootView;
    this.enterZipCode = enterZipCode;
    this.findCarsNearYou = findCarsNearYou;
    this.giveLocation = giveLocation;
    this.onboardingHorizontalLine = onboardingHorizontalLine;
    this.privacyPolicyFindCars = privacyPolicyFindCars;
    this.skipFindCars = skipFindCars;
    this.useMyLocation = useMyLocation;
  }

  @NonNull
  public static FindCarsNearYouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the top view of the inflated tree. This is the same view that inflate adds to the
   * parent when attachToParent is true.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCarsNearYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The root is attached below, and
    // only when attachToParent is true, which then requires a non-null parent.
    @NonNull final View root = inflater.inflate(R.layout.find_cars_near_you_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCarsNearYouFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups run in the order written. For example, if give_location is absent,
    // enter_zip_code and find_cars_near_you have already been found, the error names
    // give_location, and the last four ids are never checked.
    missingId: {
      id = R.id.enter_zip_code;
      Button enterZipCode = ViewBindings.findChildViewById(rootView, id);
      if (enterZipCode == null) {
        break missingId;
      }

      id = R.id.find_cars_near_you;
      TextView findCarsNearYou = ViewBindings.findChildViewById(rootView, id);
      if (findCarsNearYou == null) {
        break missingId;
      }

      id = R.id.give_location;
      TextView giveLocation = ViewBindings.findChildViewById(rootView, id);
      if (giveLocation == null) {
        break missingId;
      }

      id = R.id.onboarding_horizontal_line;
      // This view is typed as View only, so any widget class under this id is accepted.
      View onboardingHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHorizontalLine == null) {
        break missingId;
      }

      id = R.id.privacy_policy_find_cars;
      Button privacyPolicyFindCars = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyFindCars == null) {
        break missingId;
      }

      id = R.id.skip_find_cars;
      Button skipFindCars = ViewBindings.findChildViewById(rootView, id);
      if (skipFindCars == null) {
        break missingId;
      }

      id = R.id.use_my_location;
      Button useMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (useMyLocation == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // CoordinatorLayout then throws ClassCastException instead of the missing-view error.
      return new FindCarsNearYouFragmentBinding((CoordinatorLayout) rootView, enterZipCode,
          findCarsNearYou, giveLocation, onboardingHorizontalLine, privacyPolicyFindCars,
          skipFindCars, useMyLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
