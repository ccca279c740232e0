/*
 * Gives typed access to the views of the financial_links_fragment resource: one top-row TextView
 * and four LinearLayouts under a ConstraintLayout root. inflate creates the views and forwards the
 * root to bind. bind resolves all five children by id, and each is required. The first absent id
 * stops binding with a NullPointerException that names it.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class FinancialLinksFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout financialLinksAdBottom;

  @NonNull
  public final LinearLayout financialLinksAdLower;

  @NonNull
  public final LinearLayout financialLinksAdUpper;

  @NonNull
  public final TextView financialLinksTopRowText;

  @NonNull
  public final LinearLayout financingAds;

  private FinancialLinksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout financialLinksAdBottom, @NonNull LinearLayout financialLinksAdLower,
      @NonNull LinearLayout financialLinksAdUpper, @NonNull TextView financialLinksTopRowText,
      @NonNull LinearLayout financingAds) {
    // The fields are final and set once here. An instance can only be obtained through bind, which
    // passes views it has already checked for null.
    this.rootView = rootView;
    this.financialLinksAdBottom = financialLinksAdBottom;
    this.financialLinksAdLower = financialLinksAdLower;
    this.financialLinksAdUpper = financialLinksAdUpper;
    this.financialLinksTopRowText = financialLinksTopRowText;
    this.financingAds = financingAds;
  }

  @NonNull
  public static FinancialLinksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialLinksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // separately below.
    @NonNull final View root = inflater.inflate(R.layout.financial_links_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialLinksFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block exits early on the first missing view. Only reaching the return inside it
    // skips the error path that follows.
    missingId: {
      id = R.id.financial_links_ad_bottom;
      LinearLayout financialLinksAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (financialLinksAdBottom == null) {
        break missingId;
      }

      id = R.id.financial_links_ad_lower;
      LinearLayout financialLinksAdLower = ViewBindings.findChildViewById(rootView, id);
      if (financialLinksAdLower == null) {
        break missingId;
      }

      id = R.id.financial_links_ad_upper;
      LinearLayout financialLinksAdUpper = ViewBindings.findChildViewById(rootView, id);
      if (financialLinksAdUpper == null) {
        break missingId;
      }

      id = R.id.financial_links_top_row_text;
      TextView financialLinksTopRowText = ViewBindings.findChildViewById(rootView, id);
      if (financialLinksTopRowText == null) {
        break missingId;
      }

      id = R.id.financing_ads;
      LinearLayout financingAds = ViewBindings.findChildViewById(rootView, id);
      if (financingAds == null) {
        break missingId;
      }

      // Only the root is cast here. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new FinancialLinksFragmentBinding((ConstraintLayout) rootView, financialLinksAdBottom,
          financialLinksAdLower, financialLinksAdUpper, financialLinksTopRowText, financingAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
