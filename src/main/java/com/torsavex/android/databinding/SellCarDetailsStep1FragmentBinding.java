/*
 * Binds the sell_car_details_step1_fragment layout to typed public fields. The two inflate
 * overloads create the view tree and pass its root to bind. bind finds nineteen views by id in a
 * fixed order, wraps the included progress bar view in its own binding, and calls the private
 * constructor only when every lookup succeeded. The first id that cannot be found stops the
 * lookups and is reported by name in a NullPointerException. Callers then read views through the
 * final fields and the root through getRoot; the class keeps no state beyond those references.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.ui.views.SingleSelectView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SellCarDetailsStep1FragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting the supplied root to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addCarFeaturesCta;

  @NonNull
  public final MaterialDivider ctaLayoutDivider;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, but it is still a required
   * lookup: if the layout drops this id, bind fails.
   */
  @NonNull
  public final Guideline frontHorizontalGuideline;

  /**
   * Holds a nested binding, not a View: bind finds the included view by id and then binds it, so
   * the progress bar's inner views are reached through this object.
   */
  @NonNull
  public final ViewSellWizardProgressbarBinding layoutViewProgressbar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final Guideline rearGuideline;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A view that hosts a fragment; this class only keeps the reference and does not add or manage
   * any fragment in it.
   */
  @NonNull
  public final FragmentContainerView sellCarDetailsStep1CarDisclaimer;

  @NonNull
  public final ImageView sellCarDetailsStep1CarImage;

  @NonNull
  public final TextView sellCarDetailsStep1CarName;

  /**
   * A custom view type from the app's ui.views package. bind fetches it with the same generic
   * lookup used for platform widgets, so if the view with this id has another type, the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final SingleSelectView sellCarDetailsStep1CarStylePicker;

  @NonNull
  public final FrameLayout sellCarDetailsStep1CtaLayout;

  @NonNull
  public final SingleSelectView sellCarDetailsStep1ExtColorPicker;

  @NonNull
  public final SingleSelectView sellCarDetailsStep1IntColorPicker;

  /**
   * The edit text and its TextInputLayout are bound as two fields with separate ids, and bind
   * requires both to be present.
   */
  @NonNull
  public final TextInputEditText sellCarDetailsStep1MileageTextEdit;

  @NonNull
  public final TextInputLayout sellCarDetailsStep1MileageTextEditLayout;

  @NonNull
  public final TextView sellCarDetailsStep1NotYourCarButton;

  @NonNull
  public final ImageView vinHelpRearBackground;

  @NonNull
  public final ImageView vinHelpRearSecondaryBackground;

  /**
   * Private: only bind creates instances, after every argument has passed its null check, and the
   * constructor just copies the twenty references.
   */
  private SellCarDetailsStep1FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addCarFeaturesCta, @NonNull MaterialDivider ctaLayoutDivider,
      @NonNull Guideline frontHorizontalGuideline,
      @NonNull ViewSellWizardProgressbarBinding layoutViewProgressbar,
      @NonNull FrameLayout progressContainer, @NonNull Guideline rearGuideline,
      @NonNull ScrollView scrollView,
      @NonNull FragmentContainerView sellCarDetailsStep1CarDisclaimer,
      @NonNull ImageView sellCarDetailsStep1CarImage, @NonNull TextView sellCarDetailsStep1CarName,
      @NonNull SingleSelectView sellCarDetailsStep1CarStylePicker,
      @NonNull FrameLayout sellCarDetailsStep1CtaLayout,
      @NonNull SingleSelectView sellCarDetailsStep1ExtColorPicker,
      @NonNull SingleSelectView sellCarDetailsStep1IntColorPicker,
      @NonNull TextInputEditText sellCarDetailsStep1MileageTextEdit,
      @NonNull TextInputLayout sellCarDetailsStep1MileageTextEditLayout,
      @NonNull TextView sellCarDetailsStep1NotYourCarButton, @NonNull ImageView vinHelpRearBackground,
      @NonNull ImageView vinHelpRearSecondaryBackground) {
    this.rootView = rootView;
    this.addCarFeaturesCta = addCarFeaturesCta;
    this.ctaLayoutDivider = ctaLayoutDivider;
    this.frontHorizontalGuideline = frontHorizontalGuideline;
    this.layoutViewProgressbar = layoutViewProgressbar;
    this.progressContainer = progressContainer;
    this.rearGuideline = rearGuideline;
    this.scrollView = scrollView;
    this.sellCarDetailsStep1CarDisclaimer = sellCarDetailsStep1CarDisclaimer;
    this.sellCarDetailsStep1CarImage = sellCarDetailsStep1CarImage;
    this.sellCarDetailsStep1CarName = sellCarDetailsStep1CarName;
    this.sellCarDetailsStep1CarStylePicker = sellCarDetailsStep1CarStylePicker;
    this.sellCarDetailsStep1CtaLayout = sellCarDetailsStep1CtaLayout;
    this.sellCarDetailsStep1ExtColorPicker = sellCarDetailsStep1ExtColorPicker;
    this.sellCarDetailsStep1IntColorPicker = sellCarDetailsStep1IntColorPicker;
    this.sellCarDetailsStep1MileageTextEdit = sellCarDetailsStep1MileageTextEdit;
    this.sellCarDetailsStep1MileageTextEditLayout = sellCarDetailsStep1MileageTextEditLayout;
    this.sellCarDetailsStep1NotYourCarButton = sellCarDetailsStep1NotYourCarButton;
    this.vinHelpRearBackground = vinHelpRearBackground;
    this.vinHelpRearSecondaryBackground = vinHelpRearSecondaryBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCarDetailsStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellCarDetailsStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout root rather than the parent.
    // When attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_car_details_step1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the view has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static SellCarDetailsStep1FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failing view. For
    // example, if add_car_features_cta and cta_layout_divider are found but
    // frontHorizontalGuideline is not, control leaves the block with id equal to
    // R.id.frontHorizontalGuideline, and the sixteen later lookups never run.
    missingId: {
      id = R.id.add_car_features_cta;
      Button addCarFeaturesCta = ViewBindings.findChildViewById(rootView, id);
      if (addCarFeaturesCta == null) {
        break missingId;
      }

      id = R.id.cta_layout_divider;
      MaterialDivider ctaLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayoutDivider == null) {
        break missingId;
      }

      id = R.id.frontHorizontalGuideline;
      Guideline frontHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (frontHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.layout_view_progressbar;
      View layoutViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressbar == null) {
        break missingId;
      }
      // The include is bound right after its null check and before the next lookup; if a later id
      // is missing, this nested binding is simply dropped along with the other partial results.
      ViewSellWizardProgressbarBinding binding_layoutViewProgressbar = ViewSellWizardProgressbarBinding.bind(layoutViewProgressbar);

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rearGuideline;
      Guideline rearGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rearGuideline == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_car_disclaimer;
      FragmentContainerView sellCarDetailsStep1CarDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1CarDisclaimer == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_car_image;
      ImageView sellCarDetailsStep1CarImage = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1CarImage == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_car_name;
      TextView sellCarDetailsStep1CarName = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1CarName == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_car_style_picker;
      SingleSelectView sellCarDetailsStep1CarStylePicker = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1CarStylePicker == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_cta_layout;
      FrameLayout sellCarDetailsStep1CtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1CtaLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_ext_color_picker;
      SingleSelectView sellCarDetailsStep1ExtColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1ExtColorPicker == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_int_color_picker;
      SingleSelectView sellCarDetailsStep1IntColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1IntColorPicker == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_mileage_text_edit;
      TextInputEditText sellCarDetailsStep1MileageTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1MileageTextEdit == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_mileage_text_edit_layout;
      TextInputLayout sellCarDetailsStep1MileageTextEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1MileageTextEditLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step1_not_your_car_button;
      TextView sellCarDetailsStep1NotYourCarButton = ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep1NotYourCarButton == null) {
        break missingId;
      }

      id = R.id.vinHelpRearBackground;
      ImageView vinHelpRearBackground = ViewBindings.findChildViewById(rootView, id);
      if (vinHelpRearBackground == null) {
        break missingId;
      }

      id = R.id.vinHelpRearSecondaryBackground;
      ImageView vinHelpRearSecondaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (vinHelpRearSecondaryBackground == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a CoordinatorLayout. The lookups, the
      // arguments and the constructor parameters all follow the same field order, alphabetical by
      // field name, so a new field must be placed consistently in all three.
      return new SellCarDetailsStep1FragmentBinding((CoordinatorLayout) rootView, addCarFeaturesCta,
          ctaLayoutDivider, frontHorizontalGuideline, binding_layoutViewProgressbar, progressContainer,
          rearGuideline, scrollView, sellCarDetailsStep1CarDisclaimer, sellCarDetailsStep1CarImage,
          sellCarDetailsStep1CarName, sellCarDetailsStep1CarStylePicker, sellCarDetailsStep1CtaLayout,
          sellCarDetailsStep1ExtColorPicker, sellCarDetailsStep1IntColorPicker,
          sellCarDetailsStep1MileageTextEdit, sellCarDetailsStep1MileageTextEditLayout,
          sellCarDetailsStep1NotYourCarButton, vinHelpRearBackground, vinHelpRearSecondaryBackground);
    }
    // getResourceName yields a "package:id/entry" string, for example ending in ":id/scroll_view"
    // when the scroll view is the first one absent. Only that first missing id is reported, even
    // if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
