/*
 * Binds the car_shopper_resources_fragment layout's ads container and its two labels to typed
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind checks the
 * three required ids in order and builds the instance only when all are present. Otherwise it
 * throws, naming the first missing resource.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class CarShopperResourcesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container looked up as a LinearLayout; bind only confirms that it is present, and its children
   * are not bound here.
   */
  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final TextView carShopperResourcesAdLabel;

  @NonNull
  public final TextView carShopperResourcesLabel;

  private CarShopperResourcesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ads, @NonNull TextView carShopperResourcesAdLabel,
      @NonNull TextView carShopperResourcesLabel) {
    this.rootView = rootView;
    this.ads = ads;
    this.carShopperResourcesAdLabel = carShopperResourcesAdLabel;
    this.carShopperResourcesLabel = carShopperResourcesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarShopperResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarShopperResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.car_shopper_resources_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarShopperResourcesFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // If ads is missing, id stays R.id.ads, neither label is looked up, and the thrown message
    // names ads alone.
    missingId: {
      id = R.id.ads;
      LinearLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.car_shopper_resources_ad_label;
      TextView carShopperResourcesAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (carShopperResourcesAdLabel == null) {
        break missingId;
      }

      id = R.id.car_shopper_resources_label;
      TextView carShopperResourcesLabel = ViewBindings.findChildViewById(rootView, id);
      if (carShopperResourcesLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new CarShopperResourcesFragmentBinding((LinearLayout) rootView, ads,
          carShopperResourcesAdLabel, carShopperResourcesLabel);
    }
    // Builds the full resource name for the id that failed, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
