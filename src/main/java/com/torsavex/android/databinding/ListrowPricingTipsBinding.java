/*
 * Binds the listrow_pricing_tips layout: inflate creates the view tree and passes its root to
 * bind, which looks up the pointer ImageView and the pricing_tips TextView and keeps them with the
 * ConstraintLayout root. A missing child stops binding with a NullPointerException that names that
 * id.
 */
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

public final class ListrowPricingTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here pointer is an ImageView. If the layout put a different view type under that id, the cast
   * in bind would throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ImageView pointer;

  @NonNull
  public final TextView pricingTips;

  private ListrowPricingTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pointer,
      @NonNull TextView pricingTips) {
    this.rootView = rootView;
    this.pointer = pointer;
    this.pricingTips = pricingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowPricingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached, so the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowPricingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listrow_pricing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowPricingTipsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.pointer;
      ImageView pointer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.pricing_tips;
      TextView pricingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricingTips == null) {
        break missingId;
      }

      return new ListrowPricingTipsBinding((ConstraintLayout) rootView, pointer, pricingTips);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // it yields the pricing_tips entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
