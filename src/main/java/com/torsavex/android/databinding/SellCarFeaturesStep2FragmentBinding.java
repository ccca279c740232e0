/*
 * Binds the sell_car_features_step2_fragment layout to typed fields. inflate creates the tree, and
 * bind resolves fifteen child views by id: single-select and multi-select pickers, two text views,
 * a scroll view, a button with a frame layout, a divider and an included progress bar. Once all
 * are found, bind passes them to the private constructor. If any id is absent, bind stops at the
 * first one and throws a NullPointerException carrying its resource name. The fields are public
 * and final, so callers use them directly once bind returns.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.ui.views.MultiSelectView;
import com.torsavex.android.ui.views.SingleSelectView;
import com.google.android.material.divider.MaterialDivider;

public final class SellCarFeaturesStep2FragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The button and the FrameLayout below are looked up by separate ids, and bind needs both.
   */
  @NonNull
  public final Button addSellerInfoCta;

  @NonNull
  public final FrameLayout addSellerInfoLayout;

  /**
   * MultiSelectView and SingleSelectView come from the app's ui.views package; this class only
   * stores them and calls none of their methods.
   */
  @NonNull
  public final MultiSelectView conveniencePicker;

  @NonNull
  public final MaterialDivider ctaLayoutDivider;

  @NonNull
  public final SingleSelectView drivetrainPicker;

  @NonNull
  public final SingleSelectView enginePicker;

  @NonNull
  public final MultiSelectView entertainmentPicker;

  @NonNull
  public final MultiSelectView exteriorPicker;

  @NonNull
  public final ScrollView features;

  /**
   * A nested binding made by bind after the included progress bar view is found, not the view
   * itself.
   */
  @NonNull
  public final ViewSellWizardProgressbarBinding layoutViewProgressbar;

  @NonNull
  public final TextView optionalFeaturesHeading;

  @NonNull
  public final TextView requiredFeatures;

  @NonNull
  public final MultiSelectView safetyPicker;

  @NonNull
  public final MultiSelectView seatingPicker;

  @NonNull
  public final SingleSelectView transmissionPicker;

  /**
   * Private, so only bind can build an instance, and only with every argument already
   * null-checked; each parameter is stored unchanged.
   */
  private SellCarFeaturesStep2FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addSellerInfoCta, @NonNull FrameLayout addSellerInfoLayout,
      @NonNull MultiSelectView conveniencePicker, @NonNull MaterialDivider ctaLayoutDivider,
      @NonNull SingleSelectView drivetrainPicker, @NonNull SingleSelectView enginePicker,
      @NonNull MultiSelectView entertainmentPicker, @NonNull MultiSelectView exteriorPicker,
      @NonNull ScrollView features, @NonNull ViewSellWizardProgressbarBinding layoutViewProgressbar,
      @NonNull TextView optionalFeaturesHeading, @NonNull TextView requiredFeatures,
      @NonNull MultiSelectView safetyPicker, @NonNull MultiSelectView seatingPicker,
      @NonNull SingleSelectView transmissionPicker) {
    this.rootView = rootView;
    this.addSellerInfoCta = addSellerInfoCta;
    this.addSellerInfoLayout = addSellerInfoLayout;
    this.conveniencePicker = conveniencePicker;
    this.ctaLayoutDivider = ctaLayoutDivider;
    this.drivetrainPicker = drivetrainPicker;
    this.enginePicker = enginePicker;
    this.entertainmentPicker = entertainmentPicker;
    this.exteriorPicker = exteriorPicker;
    this.features = features;
    this.layoutViewProgressbar = layoutViewProgressbar;
    this.optionalFeaturesHeading = optionalFeaturesHeading;
    this.requiredFeatures = requiredFeatures;
    this.safetyPicker = safetyPicker;
    this.seatingPicker = seatingPicker;
    this.transmissionPicker = transmissionPicker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCarFeaturesStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellCarFeaturesStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching is done by hand
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sell_car_features_step2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellCarFeaturesStep2FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block, which skips all later lookups and the
    // constructor. For example, with engine_picker missing, id is R.id.engine_picker at the break,
    // and entertainment_picker through transmission_picker are never searched.
    missingId: {
      id = R.id.add_seller_info_cta;
      Button addSellerInfoCta = ViewBindings.findChildViewById(rootView, id);
      if (addSellerInfoCta == null) {
        break missingId;
      }

      id = R.id.add_seller_info_layout;
      FrameLayout addSellerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSellerInfoLayout == null) {
        break missingId;
      }

      id = R.id.convenience_picker;
      MultiSelectView conveniencePicker = ViewBindings.findChildViewById(rootView, id);
      if (conveniencePicker == null) {
        break missingId;
      }

      id = R.id.cta_layout_divider;
      MaterialDivider ctaLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayoutDivider == null) {
        break missingId;
      }

      id = R.id.drivetrain_picker;
      SingleSelectView drivetrainPicker = ViewBindings.findChildViewById(rootView, id);
      if (drivetrainPicker == null) {
        break missingId;
      }

      id = R.id.engine_picker;
      SingleSelectView enginePicker = ViewBindings.findChildViewById(rootView, id);
      if (enginePicker == null) {
        break missingId;
      }

      id = R.id.entertainment_picker;
      MultiSelectView entertainmentPicker = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentPicker == null) {
        break missingId;
      }

      id = R.id.exterior_picker;
      MultiSelectView exteriorPicker = ViewBindings.findChildViewById(rootView, id);
      if (exteriorPicker == null) {
        break missingId;
      }

      id = R.id.features;
      ScrollView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.layout_view_progressbar;
      View layoutViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressbar == null) {
        break missingId;
      }
      // The progress bar include is bound only after its view is confirmed non-null.
      ViewSellWizardProgressbarBinding binding_layoutViewProgressbar = ViewSellWizardProgressbarBinding.bind(layoutViewProgressbar);

      id = R.id.optional_features_heading;
      TextView optionalFeaturesHeading = ViewBindings.findChildViewById(rootView, id);
      if (optionalFeaturesHeading == null) {
        break missingId;
      }

      id = R.id.required_features;
      TextView requiredFeatures = ViewBindings.findChildViewById(rootView, id);
      if (requiredFeatures == null) {
        break missingId;
      }

      id = R.id.safety_picker;
      MultiSelectView safetyPicker = ViewBindings.findChildViewById(rootView, id);
      if (safetyPicker == null) {
        break missingId;
      }

      id = R.id.seating_picker;
      MultiSelectView seatingPicker = ViewBindings.findChildViewById(rootView, id);
      if (seatingPicker == null) {
        break missingId;
      }

      id = R.id.transmission_picker;
      SingleSelectView transmissionPicker = ViewBindings.findChildViewById(rootView, id);
      if (transmissionPicker == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a CoordinatorLayout.
      return new SellCarFeaturesStep2FragmentBinding((CoordinatorLayout) rootView, addSellerInfoCta,
          addSellerInfoLayout, conveniencePicker, ctaLayoutDivider, drivetrainPicker, enginePicker,
          entertainmentPicker, exteriorPicker, features, binding_layoutViewProgressbar,
          optionalFeaturesHeading, requiredFeatures, safetyPicker, seatingPicker, transmissionPicker);
    }
    // The id left by the break is turned into its resource name for the message, so the exception
    // names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
