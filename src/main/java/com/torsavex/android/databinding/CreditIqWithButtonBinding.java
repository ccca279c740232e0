/*
 * Binds the credit_iq_with_button layout. inflate creates the tree and hands its root to bind,
 * which finds the body, call-to-action button, divider and title by ID. bind then returns a
 * binding or throws, naming the first missing ID. The root LinearLayout appears twice, as getRoot
 * and as creditIqRoot. The divider is exposed as a nested LineSeparatorBinding rather than as a
 * plain view.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreditIqWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button creditIqCta;

  @NonNull
  public final LinearLayout creditIqRoot;

  @NonNull
  public final LineSeparatorBinding divider;

  @NonNull
  public final TextView title;

  private CreditIqWithButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull Button creditIqCta, @NonNull LinearLayout creditIqRoot,
      @NonNull LineSeparatorBinding divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.creditIqCta = creditIqCta;
    this.creditIqRoot = creditIqRoot;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditIqWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditIqWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the root is added manually below. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.credit_iq_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditIqWithButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.credit_iq_cta;
      Button creditIqCta = ViewBindings.findChildViewById(rootView, id);
      if (creditIqCta == null) {
        break missingId;
      }

      // creditIqRoot is the root view itself, so no lookup is made and it can never be the
      // reported missing ID.
      LinearLayout creditIqRoot = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The found divider view is wrapped by LineSeparatorBinding.bind, so callers reach its
      // children through that nested binding.
      LineSeparatorBinding binding_divider = LineSeparatorBinding.bind(divider);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the private root and as creditIqRoot, so
      // the two fields hold the same object.
      return new CreditIqWithButtonBinding((LinearLayout) rootView, body, creditIqCta, creditIqRoot,
          binding_divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
