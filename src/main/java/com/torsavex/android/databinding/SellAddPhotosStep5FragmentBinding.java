/*
 * Gives typed access to the views of the sell_add_photos_step5_fragment layout. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up each required view by
 * id, wraps the three included layouts in their own binding objects, and passes everything to the
 * private constructor. The first missing id stops bind with a NullPointerException naming that id,
 * so a returned instance holds a reference for every looked-up view. The layout root must be a
 * CoordinatorLayout, since bind casts it.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.divider.MaterialDivider;

public final class SellAddPhotosStep5FragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the one accessor the ViewBinding interface requires
   * for the top-level view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialDivider ctaLayoutDivider;

  /**
   * A nested binding for an included layout rather than a View, so the progress bar's inner views
   * are reached through this object.
   */
  @NonNull
  public final ViewSellWizardProgressbarBinding layoutViewProgressbar;

  @NonNull
  public final Button reviewListingCta;

  @NonNull
  public final FrameLayout sellCarDetailsStep5CtaLayout;

  /**
   * Also a nested binding; bind looks up the included view by this id and then binds it, the same
   * way as for layoutViewProgressbar.
   */
  @NonNull
  public final LayoutStep5NoPhotosAddedBinding sellCarDetailsStep5NoPhotoLayout;

  @NonNull
  public final TextView sellCarDetailsStep5UploadGuidelines;

  @NonNull
  public final TextView sellCarDetailsStep5UploadYourPhotos;

  @NonNull
  public final LayoutUploadImagesBinding sellCarDetailsStep5UploadedPhotoLayout;

  /**
   * Private, so instances come only from bind, which null-checks every view before calling here;
   * the constructor only stores the references.
   */
  private SellAddPhotosStep5FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialDivider ctaLayoutDivider,
      @NonNull ViewSellWizardProgressbarBinding layoutViewProgressbar,
      @NonNull Button reviewListingCta, @NonNull FrameLayout sellCarDetailsStep5CtaLayout,
      @NonNull LayoutStep5NoPhotosAddedBinding sellCarDetailsStep5NoPhotoLayout,
      @NonNull TextView sellCarDetailsStep5UploadGuidelines,
      @NonNull TextView sellCarDetailsStep5UploadYourPhotos,
      @NonNull LayoutUploadImagesBinding sellCarDetailsStep5UploadedPhotoLayout) {
    this.rootView = rootView;
    this.ctaLayoutDivider = ctaLayoutDivider;
    this.layoutViewProgressbar = layoutViewProgressbar;
    this.reviewListingCta = reviewListingCta;
    this.sellCarDetailsStep5CtaLayout = sellCarDetailsStep5CtaLayout;
    this.sellCarDetailsStep5NoPhotoLayout = sellCarDetailsStep5NoPhotoLayout;
    this.sellCarDetailsStep5UploadGuidelines = sellCarDetailsStep5UploadGuidelines;
    this.sellCarDetailsStep5UploadYourPhotos = sellCarDetailsStep5UploadYourPhotos;
    this.sellCarDetailsStep5UploadedPhotoLayout = sellCarDetailsStep5UploadedPhotoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellAddPhotosStep5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root comes back detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellAddPhotosStep5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, not the parent, and a
    // non-null parent still supplies the root's layout params. When attachToParent is true the
    // root is added by hand, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.sell_add_photos_step5_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellAddPhotosStep5FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the view that failed.
    // Example: if the divider is found but layout_view_progressbar is not, id equals
    // R.id.layout_view_progressbar at the throw, and none of the later ids are searched.
    missingId: {
      id = R.id.cta_layout_divider;
      MaterialDivider ctaLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_view_progressbar;
      View layoutViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressbar == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so the nested bind never receives
      // null.
      ViewSellWizardProgressbarBinding binding_layoutViewProgressbar = ViewSellWizardProgressbarBinding.bind(layoutViewProgressbar);

      id = R.id.review_listing_cta;
      Button reviewListingCta = ViewBindings.findChildViewById(rootView, id);
      if (reviewListingCta == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_cta_layout;
      FrameLayout sellCarDetailsStep5CtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5CtaLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_no_photo_layout;
      View sellCarDetailsStep5NoPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5NoPhotoLayout == null) {
        break missingId;
      }
      LayoutStep5NoPhotosAddedBinding binding_sellCarDetailsStep5NoPhotoLayout = LayoutStep5NoPhotosAddedBinding.bind(sellCarDetailsStep5NoPhotoLayout);

      id = R.id.sell_car_details_step5_upload_guidelines;
      TextView sellCarDetailsStep5UploadGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5UploadGuidelines == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_upload_your_photos;
      TextView sellCarDetailsStep5UploadYourPhotos = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5UploadYourPhotos == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step5_uploaded_photo_layout;
      View sellCarDetailsStep5UploadedPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep5UploadedPhotoLayout == null) {
        break missingId;
      }
      LayoutUploadImagesBinding binding_sellCarDetailsStep5UploadedPhotoLayout = LayoutUploadImagesBinding.bind(sellCarDetailsStep5UploadedPhotoLayout);

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new SellAddPhotosStep5FragmentBinding((CoordinatorLayout) rootView, ctaLayoutDivider,
          binding_layoutViewProgressbar, reviewListingCta, sellCarDetailsStep5CtaLayout,
          binding_sellCarDetailsStep5NoPhotoLayout, sellCarDetailsStep5UploadGuidelines,
          sellCarDetailsStep5UploadYourPhotos, binding_sellCarDetailsStep5UploadedPhotoLayout);
    }
    // getResourceName turns the int id into a readable "package:id/name" string for the message;
    // because lookups stop at the first failure, only that one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
