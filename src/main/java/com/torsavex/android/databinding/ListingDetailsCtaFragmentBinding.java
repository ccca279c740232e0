/*
 * Binds one layout whose root is a LinearLayout holding three buttons, two of them
 * ExtendedFloatingActionButtons. inflate creates the views and hands the root to bind; bind
 * resolves each button by ID and returns a binding only if all three are found, throwing
 * otherwise.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ListingDetailsCtaFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnCall;

  @NonNull
  public final ExtendedFloatingActionButton btnCheckAvailability;

  @NonNull
  public final Button btnText;

  private ListingDetailsCtaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton btnCall,
      @NonNull ExtendedFloatingActionButton btnCheckAvailability, @NonNull Button btnText) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCheckAvailability = btnCheckAvailability;
    this.btnText = btnText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsCtaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsCtaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, never during inflation, so inflate returns the
    // layout root rather than parent and bind receives that root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listing_details_cta_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsCtaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first; a break skips the constructor call and leaves id
    // naming the view that was absent.
    missingId: {
      id = R.id.btn_call;
      // findChildViewById's result is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException here.
      ExtendedFloatingActionButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_check_availability;
      ExtendedFloatingActionButton btnCheckAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAvailability == null) {
        break missingId;
      }

      id = R.id.btn_text;
      Button btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      return new ListingDetailsCtaFragmentBinding((LinearLayout) rootView, btnCall,
          btnCheckAvailability, btnText);
    }
    // The message carries the full resource name, such as "com.torsavex.android:id/btn_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
