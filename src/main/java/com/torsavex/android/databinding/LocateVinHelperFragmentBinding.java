/*
 * Binds the views of the locate_vin_helper_fragment layout, whose root is a LinearLayout, to typed
 * final fields. inflate creates the tree without letting the inflater attach it, adds it to the
 * parent only when asked, and passes it to bind. bind looks up twelve ids in a fixed order and
 * casts each view to its declared class. It throws a NullPointerException naming the first id that
 * is absent.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The constructor is private, so instances come only from bind or inflate, each tied to one view
 * tree.
 */
public final class LocateVinHelperFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The three Guideline fields are found and cast like any other child. None is wrapped in a
   * nested binding.
   */
  @NonNull
  public final Guideline frontHorizontalGuideline;

  @NonNull
  public final Guideline frontVerticalGuideline;

  @NonNull
  public final Guideline rearGuideline;

  /**
   * Found by searching the whole tree under the root, not inside appBar, so its nesting in the
   * layout can change without touching this lookup.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView vinHelpDoorText;

  @NonNull
  public final ImageView vinHelpFrontBackground;

  @NonNull
  public final TextView vinHelpFrontTextView;

  @NonNull
  public final ImageView vinHelpRearBackground;

  @NonNull
  public final TextView vinHelpText;

  @NonNull
  public final ImageView vinHelpVehicleFront;

  @NonNull
  public final ImageView vinHelpVehicleRear;

  /**
   * Parameters are matched by position to the call at the end of bind. Several neighbours share a
   * type (Guideline, TextView, ImageView), so a swap between two of them would compile but bind
   * the wrong views.
   */
  private LocateVinHelperFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline frontHorizontalGuideline,
      @NonNull Guideline frontVerticalGuideline, @NonNull Guideline rearGuideline,
      @NonNull MaterialToolbar toolbar, @NonNull TextView vinHelpDoorText,
      @NonNull ImageView vinHelpFrontBackground, @NonNull TextView vinHelpFrontTextView,
      @NonNull ImageView vinHelpRearBackground, @NonNull TextView vinHelpText,
      @NonNull ImageView vinHelpVehicleFront, @NonNull ImageView vinHelpVehicleRear) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frontHorizontalGuideline = frontHorizontalGuideline;
    this.frontVerticalGuideline = frontVerticalGuideline;
    this.rearGuideline = rearGuideline;
    this.toolbar = toolbar;
    this.vinHelpDoorText = vinHelpDoorText;
    this.vinHelpFrontBackground = vinHelpFrontBackground;
    this.vinHelpFrontTextView = vinHelpFrontTextView;
    this.vinHelpRearBackground = vinHelpRearBackground;
    this.vinHelpText = vinHelpText;
    this.vinHelpVehicleFront = vinHelpVehicleFront;
    this.vinHelpVehicleRear = vinHelpVehicleRear;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Root exposed as a plain View.
  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static LocateVinHelperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocateVinHelperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned root is the layout's own LinearLayout. The parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.locate_vin_helper_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing id throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static LocateVinHelperFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the lookup that failed.
    int id;
    // break missingId leaves this block and skips the return, going straight to the exception code
    // below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frontHorizontalGuideline;
      // A view of another class under this id throws ClassCastException at the cast, before the
      // null check runs.
      Guideline frontHorizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (frontHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.frontVerticalGuideline;
      Guideline frontVerticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (frontVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.rearGuideline;
      Guideline rearGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rearGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vinHelpDoorText;
      TextView vinHelpDoorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vinHelpDoorText == null) {
        break missingId;
      }

      id = R.id.vinHelpFrontBackground;
      ImageView vinHelpFrontBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vinHelpFrontBackground == null) {
        break missingId;
      }

      id = R.id.vinHelpFrontTextView;
      TextView vinHelpFrontTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vinHelpFrontTextView == null) {
        break missingId;
      }

      id = R.id.vinHelpRearBackground;
      ImageView vinHelpRearBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vinHelpRearBackground == null) {
        break missingId;
      }

      id = R.id.vinHelpText;
      TextView vinHelpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vinHelpText == null) {
        break missingId;
      }

      id = R.id.vinHelpVehicleFront;
      ImageView vinHelpVehicleFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vinHelpVehicleFront == null) {
        break missingId;
      }

      id = R.id.vinHelpVehicleRear;
      ImageView vinHelpVehicleRear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vinHelpVehicleRear == null) {
        break missingId;
      }

      // The root is cast here, after all twelve lookups passed. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-id message.
      return new LocateVinHelperFragmentBinding((LinearLayout) rootView, appBar,
          frontHorizontalGuideline, frontVerticalGuideline, rearGuideline, toolbar, vinHelpDoorText,
          vinHelpFrontBackground, vinHelpFrontTextView, vinHelpRearBackground, vinHelpText,
          vinHelpVehicleFront, vinHelpVehicleRear);
    }
    // Reached only through a break. For example, if toolbar is the first absent id, the message
    // ends with the full resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
