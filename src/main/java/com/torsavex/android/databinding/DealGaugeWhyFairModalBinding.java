/*
 * Binds the deal_gauge_why_fair_modal layout's explanation and title TextViews under a
 * RelativeLayout root. Both inflate overloads funnel into bind. bind requires both ids and throws,
 * naming the first one it cannot find.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class DealGaugeWhyFairModalBinding implements ViewBinding {
  /**
   * Root held privately for getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView whyFairExplain;

  @NonNull
  public final TextView whyFairTitle;

  private DealGaugeWhyFairModalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView whyFairExplain, @NonNull TextView whyFairTitle) {
    this.rootView = rootView;
    this.whyFairExplain = whyFairExplain;
    this.whyFairTitle = whyFairTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealGaugeWhyFairModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealGaugeWhyFairModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_gauge_why_fair_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealGaugeWhyFairModalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // why_fair_explain is checked before why_fair_title, so if both are absent only
    // why_fair_explain is named.
    missingId: {
      id = R.id.why_fair_explain;
      TextView whyFairExplain = ViewBindings.findChildViewById(rootView, id);
      if (whyFairExplain == null) {
        break missingId;
      }

      id = R.id.why_fair_title;
      TextView whyFairTitle = ViewBindings.findChildViewById(rootView, id);
      if (whyFairTitle == null) {
        break missingId;
      }

      // Built only when both views were found; a root that is not a RelativeLayout fails this
      // cast.
      return new DealGaugeWhyFairModalBinding((RelativeLayout) rootView, whyFairExplain,
          whyFairTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
