/*
 * Binds the thank_you_page_fragment layout: a ScrollView root containing two
 * FragmentContainerViews, credit_iq and recommended_cars, plus a headline and a message TextView.
 * Both inflate overloads route through bind, which checks the four children in field order and
 * builds the holder only when all are present. The first missing child stops the checks and is
 * reported by resource name in a NullPointerException.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ThankYouPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentContainerView creditIq;

  @NonNull
  public final FragmentContainerView recommendedCars;

  @NonNull
  public final TextView typHeadline;

  @NonNull
  public final TextView typMessage;

  private ThankYouPageFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView creditIq, @NonNull FragmentContainerView recommendedCars,
      @NonNull TextView typHeadline, @NonNull TextView typMessage) {
    this.rootView = rootView;
    this.creditIq = creditIq;
    this.recommendedCars = recommendedCars;
    this.typHeadline = typHeadline;
    this.typMessage = typMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.thank_you_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouPageFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    // Each step sets id before its lookup. When credit_iq and recommended_cars are found but
    // typ_headline is not, the break leaves id at R.id.typ_headline and the message names that
    // view.
    missingId: {
      id = R.id.credit_iq;
      FragmentContainerView creditIq = ViewBindings.findChildViewById(rootView, id);
      if (creditIq == null) {
        break missingId;
      }

      id = R.id.recommended_cars;
      FragmentContainerView recommendedCars = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCars == null) {
        break missingId;
      }

      id = R.id.typ_headline;
      TextView typHeadline = ViewBindings.findChildViewById(rootView, id);
      if (typHeadline == null) {
        break missingId;
      }

      id = R.id.typ_message;
      TextView typMessage = ViewBindings.findChildViewById(rootView, id);
      if (typMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. Binding a view of another type
      // throws ClassCastException here even if all four children exist.
      return new ThankYouPageFragmentBinding((ScrollView) rootView, creditIq, recommendedCars,
          typHeadline, typMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
