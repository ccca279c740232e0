/*
 * Binds the views of the calculator_layout resource to typed final fields, so callers reach each
 * input, its surrounding layout, the labels and the two fragment containers without repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every required child in a
 * fixed order and only then calls the private constructor. A returned instance therefore holds a
 * non-null reference in every field. A layout lacking any required id fails at bind time, naming
 * that resource, rather than later at first use.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CalculatorLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculatorResult;

  /**
   * Each TextInputEditText field is paired with a TextInputLayout field found under its own
   * separate id, and bind requires both of every pair.
   */
  @NonNull
  public final TextInputEditText carPriceOrMonthlyPaymentInput;

  @NonNull
  public final TextInputLayout carPriceOrMonthlyPaymentLayout;

  /**
   * Fragment containers; bind only checks that they exist, not what they host.
   */
  @NonNull
  public final FragmentContainerView creditIq;

  @NonNull
  public final TextInputEditText downPaymentInput;

  @NonNull
  public final TextInputLayout downPaymentLayout;

  @NonNull
  public final FragmentContainerView financialLinks;

  @NonNull
  public final TextInputEditText interestRateInput;

  @NonNull
  public final TextInputLayout interestRateLayout;

  @NonNull
  public final TextView loanTermsDialogSpinner;

  @NonNull
  public final TextView loanTermsLabel;

  @NonNull
  public final TextView paymentAffordabilityTitle;

  @NonNull
  public final TextInputEditText salesTaxInput;

  @NonNull
  public final TextInputLayout salesTaxLayout;

  @NonNull
  public final TextInputEditText tradeInValueInput;

  @NonNull
  public final TextInputLayout tradeInValueLayout;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null;
   * it stores the references as given and does no lookup of its own.
   */
  private CalculatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculatorResult, @NonNull TextInputEditText carPriceOrMonthlyPaymentInput,
      @NonNull TextInputLayout carPriceOrMonthlyPaymentLayout,
      @NonNull FragmentContainerView creditIq, @NonNull TextInputEditText downPaymentInput,
      @NonNull TextInputLayout downPaymentLayout, @NonNull FragmentContainerView financialLinks,
      @NonNull TextInputEditText interestRateInput, @NonNull TextInputLayout interestRateLayout,
      @NonNull TextView loanTermsDialogSpinner, @NonNull TextView loanTermsLabel,
      @NonNull TextView paymentAffordabilityTitle, @NonNull TextInputEditText salesTaxInput,
      @NonNull TextInputLayout salesTaxLayout, @NonNull TextInputEditText tradeInValueInput,
      @NonNull TextInputLayout tradeInValueLayout) {
    this.rootView = rootView;
    this.calculatorResult = calculatorResult;
    this.carPriceOrMonthlyPaymentInput = carPriceOrMonthlyPaymentInput;
    this.carPriceOrMonthlyPaymentLayout = carPriceOrMonthlyPaymentLayout;
    this.creditIq = creditIq;
    this.downPaymentInput = downPaymentInput;
    this.downPaymentLayout = downPaymentLayout;
    this.financialLinks = financialLinks;
    this.interestRateInput = interestRateInput;
    this.interestRateLayout = interestRateLayout;
    this.loanTermsDialogSpinner = loanTermsDialogSpinner;
    this.loanTermsLabel = loanTermsLabel;
    this.paymentAffordabilityTitle = paymentAffordabilityTitle;
    this.salesTaxInput = salesTaxInput;
    this.salesTaxLayout = salesTaxLayout;
    this.tradeInValueInput = tradeInValueInput;
    this.tradeInValueLayout = tradeInValueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while attachment is left to the explicit addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.calculator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated views get the same presence checks as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static CalculatorLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The label lets each failed lookup jump past the return straight to the throw, with id still
    // holding the id that was not found. Only the first missing view in this order is reported,
    // and later ids are never searched. For example, if credit_iq is absent, the three earlier
    // lookups succeed, id is left as R.id.credit_iq, and the message names that resource.
    missingId: {
      id = R.id.calculator_result;
      TextView calculatorResult = ViewBindings.findChildViewById(rootView, id);
      if (calculatorResult == null) {
        break missingId;
      }

      id = R.id.carPrice_or_monthlyPayment_input;
      TextInputEditText carPriceOrMonthlyPaymentInput = ViewBindings.findChildViewById(rootView, id);
      if (carPriceOrMonthlyPaymentInput == null) {
        break missingId;
      }

      id = R.id.carPrice_or_monthlyPayment_layout;
      TextInputLayout carPriceOrMonthlyPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (carPriceOrMonthlyPaymentLayout == null) {
        break missingId;
      }

      id = R.id.credit_iq;
      FragmentContainerView creditIq = ViewBindings.findChildViewById(rootView, id);
      if (creditIq == null) {
        break missingId;
      }

      id = R.id.down_payment_input;
      TextInputEditText downPaymentInput = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentInput == null) {
        break missingId;
      }

      id = R.id.down_payment_layout;
      TextInputLayout downPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentLayout == null) {
        break missingId;
      }

      id = R.id.financial_links;
      FragmentContainerView financialLinks = ViewBindings.findChildViewById(rootView, id);
      if (financialLinks == null) {
        break missingId;
      }

      id = R.id.interest_rate_input;
      TextInputEditText interestRateInput = ViewBindings.findChildViewById(rootView, id);
      if (interestRateInput == null) {
        break missingId;
      }

      id = R.id.interest_rate_layout;
      TextInputLayout interestRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestRateLayout == null) {
        break missingId;
      }

      id = R.id.loan_terms_dialog_spinner;
      TextView loanTermsDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loanTermsDialogSpinner == null) {
        break missingId;
      }

      id = R.id.loan_terms_label;
      TextView loanTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanTermsLabel == null) {
        break missingId;
      }

      id = R.id.payment_affordability_title;
      TextView paymentAffordabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAffordabilityTitle == null) {
        break missingId;
      }

      id = R.id.sales_tax_input;
      TextInputEditText salesTaxInput = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxInput == null) {
        break missingId;
      }

      id = R.id.sales_tax_layout;
      TextInputLayout salesTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxLayout == null) {
        break missingId;
      }

      id = R.id.trade_in_value_input;
      TextInputEditText tradeInValueInput = ViewBindings.findChildViewById(rootView, id);
      if (tradeInValueInput == null) {
        break missingId;
      }

      id = R.id.trade_in_value_layout;
      TextInputLayout tradeInValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeInValueLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new CalculatorLayoutBinding((LinearLayout) rootView, calculatorResult,
          carPriceOrMonthlyPaymentInput, carPriceOrMonthlyPaymentLayout, creditIq,
          downPaymentInput, downPaymentLayout, financialLinks, interestRateInput,
          interestRateLayout, loanTermsDialogSpinner, loanTermsLabel, paymentAffordabilityTitle,
          salesTaxInput, salesTaxLayout, tradeInValueInput, tradeInValueLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
