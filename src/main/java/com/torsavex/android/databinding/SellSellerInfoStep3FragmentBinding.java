/*
 * Wraps the view tree inflated from sell_seller_info_step3_fragment, whose root is a
 * CoordinatorLayout, and exposes twenty-one of its descendants as public final fields, one of
 * which is a nested ViewSellWizardProgressbarBinding rather than a plain view. Both inflate
 * overloads end in bind, which is also the entry point for a tree inflated elsewhere. bind looks
 * up every required child in a fixed order, and only when all are found does it call the private
 * constructor, so a constructed instance never holds a null field. Callers hand getRoot to
 * whatever hosts the layout and then read the fields directly.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.torsavex.android.ui.views.ConfirmationButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds no state beyond the references captured at bind time; because every field is final, the
 * binding keeps pointing at the same view objects for its whole life, even if the tree is later
 * changed.
 */
public final class SellSellerInfoStep3FragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with the narrower
   * CoordinatorLayout type instead of View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addListingDetailsCta;

  @NonNull
  public final MaterialDivider ctaLayoutDivider;

  /**
   * Holds the binding built from the view with ID layout_view_progressbar, not that view itself,
   * so that subtree is reached through this object.
   */
  @NonNull
  public final ViewSellWizardProgressbarBinding layoutViewProgressbar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout sellCarDetailsStep3CtaLayout;

  @NonNull
  public final TextView sellCarDetailsStep3OriginalOwner;

  @NonNull
  public final ConfirmationButtonView sellCarDetailsStep3OriginalOwnerYes;

  @NonNull
  public final TextView sellCarDetailsStep3OwnerOriginalOwnerError;

  @NonNull
  public final ConfirmationButtonView sellCarDetailsStep3OwnerOriginalOwnerNo;

  @NonNull
  public final TextView sellCarDetailsStep3PhoneInfo;

  /**
   * Paired with the TextInputLayout field below it. The edit text holds the entered value, while
   * the Material TextInputLayout is the separate object on which hint and error text are set; the
   * same pairing holds for last name, phone and zip code.
   */
  @NonNull
  public final TextInputEditText sellCarDetailsStep3SellerFirstName;

  @NonNull
  public final TextInputLayout sellCarDetailsStep3SellerFirstNameLayout;

  @NonNull
  public final TextView sellCarDetailsStep3SellerInfo;

  @NonNull
  public final TextInputEditText sellCarDetailsStep3SellerLastName;

  @NonNull
  public final TextInputLayout sellCarDetailsStep3SellerLastNameLayout;

  @NonNull
  public final TextInputEditText sellCarDetailsStep3SellerPhone;

  @NonNull
  public final TextInputLayout sellCarDetailsStep3SellerPhoneLayout;

  @NonNull
  public final TextInputEditText sellCarDetailsStep3SellerZipCode;

  @NonNull
  public final TextInputLayout sellCarDetailsStep3SellerZipCodeLayout;

  @NonNull
  public final TextView sellCarDetailsStep3YourAccount;

  /**
   * Passes a null parent, so the layout_ attributes on the root are not turned into layout params,
   * and the caller must attach the root itself.
   */
  @NonNull
  public static SellSellerInfoStep3FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always told not to attach. The parent is still passed so the root's layout
   * params are generated from it, and the root is added by hand only when attachToParent is true.
   */
  @NonNull
  public static SellSellerInfoStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_seller_info_step3_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown while
    // the root is already attached to parent.
    return bind(root);
  }

  /**
   * Private, so instances come only from bind, after each argument has been checked for null; that
   * is what makes the NonNull annotations on the fields hold.
   */
  private SellSellerInfoStep3FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addListingDetailsCta, @NonNull MaterialDivider ctaLayoutDivider,
      @NonNull ViewSellWizardProgressbarBinding layoutViewProgressbar,
      @NonNull RelativeLayout progressContainer, @NonNull ScrollView scrollView,
      @NonNull FrameLayout sellCarDetailsStep3CtaLayout,
      @NonNull TextView sellCarDetailsStep3OriginalOwner,
      @NonNull ConfirmationButtonView sellCarDetailsStep3OriginalOwnerYes,
      @NonNull TextView sellCarDetailsStep3OwnerOriginalOwnerError,
      @NonNull ConfirmationButtonView sellCarDetailsStep3OwnerOriginalOwnerNo,
      @NonNull TextView sellCarDetailsStep3PhoneInfo,
      @NonNull TextInputEditText sellCarDetailsStep3SellerFirstName,
      @NonNull TextInputLayout sellCarDetailsStep3SellerFirstNameLayout,
      @NonNull TextView sellCarDetailsStep3SellerInfo,
      @NonNull TextInputEditText sellCarDetailsStep3SellerLastName,
      @NonNull TextInputLayout sellCarDetailsStep3SellerLastNameLayout,
      @NonNull TextInputEditText sellCarDetailsStep3SellerPhone,
      @NonNull TextInputLayout sellCarDetailsStep3SellerPhoneLayout,
      @NonNull TextInputEditText sellCarDetailsStep3SellerZipCode,
      @NonNull TextInputLayout sellCarDetailsStep3SellerZipCodeLayout,
      @NonNull TextView sellCarDetailsStep3YourAccount) {
    this.rootView = rootView;
    this.addListingDetailsCta = addListingDetailsCta;
    this.ctaLayoutDivider = ctaLayoutDivider;
    this.layoutViewProgressbar = layoutViewProgressbar;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.sellCarDetailsStep3CtaLayout = sellCarDetailsStep3CtaLayout;
    this.sellCarDetailsStep3OriginalOwner = sellCarDetailsStep3OriginalOwner;
    this.sellCarDetailsStep3OriginalOwnerYes = sellCarDetailsStep3OriginalOwnerYes;
    this.sellCarDetailsStep3OwnerOriginalOwnerError = sellCarDetailsStep3OwnerOriginalOwnerError;
    this.sellCarDetailsStep3OwnerOriginalOwnerNo = sellCarDetailsStep3OwnerOriginalOwnerNo;
    this.sellCarDetailsStep3PhoneInfo = sellCarDetailsStep3PhoneInfo;
    this.sellCarDetailsStep3SellerFirstName = sellCarDetailsStep3SellerFirstName;
    this.sellCarDetailsStep3SellerFirstNameLayout = sellCarDetailsStep3SellerFirstNameLayout;
    this.sellCarDetailsStep3SellerInfo = sellCarDetailsStep3SellerInfo;
    this.sellCarDetailsStep3SellerLastName = sellCarDetailsStep3SellerLastName;
    this.sellCarDetailsStep3SellerLastNameLayout = sellCarDetailsStep3SellerLastNameLayout;
    this.sellCarDetailsStep3SellerPhone = sellCarDetailsStep3SellerPhone;
    this.sellCarDetailsStep3SellerPhoneLayout = sellCarDetailsStep3SellerPhoneLayout;
    this.sellCarDetailsStep3SellerZipCode = sellCarDetailsStep3SellerZipCode;
    this.sellCarDetailsStep3SellerZipCodeLayout = sellCarDetailsStep3SellerZipCodeLayout;
    this.sellCarDetailsStep3YourAccount = sellCarDetailsStep3YourAccount;
  }

  /**
   * Accepts any view whose descendants carry these IDs, not only one produced by inflate. rootView
   * itself must be a CoordinatorLayout, or the cast at the end throws ClassCastException, and each
   * found child must have the declared class, or its own cast throws.
   */
  @NonNull
  public static SellSellerInfoStep3FragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // below. Only the return inside the block leaves bind normally.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. For example, if add_listing_details_cta is found but cta_layout_divider is not,
      // the second break leaves id equal to R.id.cta_layout_divider.
      id = R.id.add_listing_details_cta;
      MaterialButton addListingDetailsCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addListingDetailsCta == null) {
        break missingId;
      }

      id = R.id.cta_layout_divider;
      MaterialDivider ctaLayoutDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (ctaLayoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_view_progressbar;
      // Fetched as a plain View with no cast, because it is handed to the nested binding's own
      // bind rather than stored here.
      View layoutViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressbar == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups run. Anything that call
      // throws leaves this method unchanged, since nothing here catches it.
      ViewSellWizardProgressbarBinding binding_layoutViewProgressbar = ViewSellWizardProgressbarBinding.bind(layoutViewProgressbar);

      id = R.id.progress_container;
      RelativeLayout progressContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_cta_layout;
      FrameLayout sellCarDetailsStep3CtaLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3CtaLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_original_owner;
      TextView sellCarDetailsStep3OriginalOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3OriginalOwner == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_original_owner_yes;
      ConfirmationButtonView sellCarDetailsStep3OriginalOwnerYes = (ConfirmationButtonView) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3OriginalOwnerYes == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_owner_original_owner_error;
      TextView sellCarDetailsStep3OwnerOriginalOwnerError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3OwnerOriginalOwnerError == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_owner_original_owner_no;
      ConfirmationButtonView sellCarDetailsStep3OwnerOriginalOwnerNo = (ConfirmationButtonView) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3OwnerOriginalOwnerNo == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_phone_info;
      TextView sellCarDetailsStep3PhoneInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3PhoneInfo == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_first_name;
      TextInputEditText sellCarDetailsStep3SellerFirstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerFirstName == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_first_name_layout;
      TextInputLayout sellCarDetailsStep3SellerFirstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_info;
      TextView sellCarDetailsStep3SellerInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerInfo == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_last_name;
      TextInputEditText sellCarDetailsStep3SellerLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerLastName == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_last_name_layout;
      TextInputLayout sellCarDetailsStep3SellerLastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerLastNameLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_phone;
      TextInputEditText sellCarDetailsStep3SellerPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerPhone == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_phone_layout;
      TextInputLayout sellCarDetailsStep3SellerPhoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerPhoneLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_zip_code;
      TextInputEditText sellCarDetailsStep3SellerZipCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerZipCode == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_seller_zip_code_layout;
      TextInputLayout sellCarDetailsStep3SellerZipCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3SellerZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.sell_car_details_step3_your_account;
      TextView sellCarDetailsStep3YourAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellCarDetailsStep3YourAccount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The arguments must follow the
      // constructor's parameter order: several share a type, such as TextView or
      // TextInputEditText, so a swap would still compile but bind the wrong views.
      return new SellSellerInfoStep3FragmentBinding((CoordinatorLayout) rootView, addListingDetailsCta,
          ctaLayoutDivider, binding_layoutViewProgressbar, progressContainer, scrollView,
          sellCarDetailsStep3CtaLayout, sellCarDetailsStep3OriginalOwner,
          sellCarDetailsStep3OriginalOwnerYes, sellCarDetailsStep3OwnerOriginalOwnerError,
          sellCarDetailsStep3OwnerOriginalOwnerNo, sellCarDetailsStep3PhoneInfo,
          sellCarDetailsStep3SellerFirstName, sellCarDetailsStep3SellerFirstNameLayout,
          sellCarDetailsStep3SellerInfo, sellCarDetailsStep3SellerLastName,
          sellCarDetailsStep3SellerLastNameLayout, sellCarDetailsStep3SellerPhone,
          sellCarDetailsStep3SellerPhoneLayout, sellCarDetailsStep3SellerZipCode,
          sellCarDetailsStep3SellerZipCodeLayout, sellCarDetailsStep3YourAccount);
    }
    // getResourceName turns the numeric ID into its package-qualified name, ending in id/ plus the
    // entry, so the message names the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that catches only other exception types will
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
