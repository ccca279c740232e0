/*
 * Wraps a small header layout whose LinearLayout root holds one required TextView, exposed as
 * sellerInventoryCount. inflate creates the view and hands it to bind, which looks the text view
 * up by id and either builds the binding or throws, naming that id.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Instances are immutable: the root and the single child reference are final and assigned only by
 * the private constructor.
 */
public final class SellerInventoryFragmentSiHeaderNumMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellerInventoryCount;

  private SellerInventoryFragmentSiHeaderNumMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sellerInventoryCount) {
    this.rootView = rootView;
    this.sellerInventoryCount = sellerInventoryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerInventoryFragmentSiHeaderNumMatchesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerInventoryFragmentSiHeaderNumMatchesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching is left to the addView
    // call below, so bind gets the layout's own root and not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.seller_inventory_fragment_si_header_num_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerInventoryFragmentSiHeaderNumMatchesBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // A failed lookup leaves the block with id still set, skipping the return and reaching the
    // exception, whose message carries the resource name of R.id.seller_inventory_count.
    missingId: {
      id = R.id.seller_inventory_count;
      TextView sellerInventoryCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerInventoryCount == null) {
        break missingId;
      }

      // Cast after the lookup succeeds; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new SellerInventoryFragmentSiHeaderNumMatchesBinding((LinearLayout) rootView,
          sellerInventoryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
