/*
 * Binds the stand_alone_lead_form_fragment layout, a LinearLayout whose only required child is the
 * FragmentContainerView lead_form_fragment. inflate creates the views and delegates to bind. bind
 * looks the container up once and keeps it in a public final field, so callers reach it without
 * searching the view tree again.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class StandAloneLeadFormFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView leadFormFragment;

  private StandAloneLeadFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView leadFormFragment) {
    this.rootView = rootView;
    this.leadFormFragment = leadFormFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandAloneLeadFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandAloneLeadFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Passing parent only supplies layout params, and the
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.stand_alone_lead_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandAloneLeadFormFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.lead_form_fragment;
      // A null result means no view with this id was found under rootView, and control jumps past
      // the constructor to the exception.
      FragmentContainerView leadFormFragment = ViewBindings.findChildViewById(rootView, id);
      if (leadFormFragment == null) {
        break missingId;
      }

      return new StandAloneLeadFormFragmentBinding((LinearLayout) rootView, leadFormFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
