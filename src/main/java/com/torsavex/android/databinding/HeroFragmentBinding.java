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

/**
 * Holds the views of hero_fragment. fendeTia and rootView refer to the same object, because the root
 * itself fills the fendeTia role.
 */
public final class HeroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adDisclaimer;

  @NonNull
  public final ConstraintLayout adOverlayBottom;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ConstraintLayout fendeTia;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ImageView heroLogo;

  private HeroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adDisclaimer, @NonNull ConstraintLayout adOverlayBottom,
      @NonNull TextView adText, @NonNull ConstraintLayout fendeTia, @NonNull ImageView heroImage,
      @NonNull ImageView heroLogo) {
    this.rootView = rootView;
    this.adDisclaimer = adDisclaimer;
    this.adOverlayBottom = adOverlayBottom;
    this.adText = adText;
    this.fendeTia = fendeTia;
    this.heroImage = heroImage;
    this.heroLogo = heroLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hero_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroFragmentBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ad_disclaimer;
      TextView adDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (adDisclaimer == null) {
        break missingId;
      }

      id = R.id.ad_overlay_bottom;
      ConstraintLayout adOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (adOverlayBottom == null) {
        break missingId;
      }

      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      // There is no lookup for fendeTia; the root is cast directly. A root of another type therefore
      // fails here, before hero_image and hero_logo are checked. id keeps the ad_text value, but
      // the next step overwrites it before any further break.
      ConstraintLayout fendeTia = (ConstraintLayout) rootView;

      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.hero_logo;
      ImageView heroLogo = ViewBindings.findChildViewById(rootView, id);
      if (heroLogo == null) {
        break missingId;
      }

      // fendeTia and rootView are passed as the same view, so changes through either field affect
      // the root.
      return new HeroFragmentBinding((ConstraintLayout) rootView, adDisclaimer, adOverlayBottom,
          adText, fendeTia, heroImage, heroLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
