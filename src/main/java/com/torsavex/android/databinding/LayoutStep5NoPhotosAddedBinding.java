/*
 * Holds the views of the step 5 empty-photos layout: a LinearLayoutCompat root, an add-photos
 * Button and a car ImageView. inflate builds the tree and calls bind, which requires both children
 * before it creates the holder.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class LayoutStep5NoPhotosAddedBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button addPhotosCta;

  @NonNull
  public final ImageView imgCar;

  private LayoutStep5NoPhotosAddedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button addPhotosCta, @NonNull ImageView imgCar) {
    this.rootView = rootView;
    this.addPhotosCta = addPhotosCta;
    this.imgCar = imgCar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStep5NoPhotosAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStep5NoPhotosAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_step5_no_photos_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStep5NoPhotosAddedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // add_photos_cta is checked first and img_car second; id keeps whichever was being looked up
    // when a break happens, so the error names that one.
    missingId: {
      id = R.id.add_photos_cta;
      Button addPhotosCta = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosCta == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat causes ClassCastException at this cast.
      return new LayoutStep5NoPhotosAddedBinding((LinearLayoutCompat) rootView, addPhotosCta,
          imgCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
