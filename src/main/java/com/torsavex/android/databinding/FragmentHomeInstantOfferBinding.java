/*
 * Binds the views of the fragment_home_instant_offer layout to typed fields. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all five are found. Otherwise it throws with
 * the resource name of the first missing id. Callers then reach the child views through the public
 * final fields and the container through getRoot.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class FragmentHomeInstantOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView bottomRightGraphic;

  @NonNull
  public final TextView cta;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView title;

  private FragmentHomeInstantOfferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView bottomRightGraphic, @NonNull TextView cta,
      @NonNull LinearLayout mainLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.bottomRightGraphic = bottomRightGraphic;
    this.cta = cta;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInstantOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInstantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so here parent only
    // supplies layout parameters and attaching happens in the next step. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_instant_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInstantOfferBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Each lookup assigns to a typed local, so a view found under this id but of another class
      // throws ClassCastException instead of taking the break.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_right_graphic;
      ImageView bottomRightGraphic = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightGraphic == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentHomeInstantOfferBinding((ConstraintLayout) rootView, body,
          bottomRightGraphic, cta, mainLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
