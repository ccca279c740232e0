/*
 * Wraps phone_call_fragment, a LinearLayout with three TextViews: a title, a phone number and a
 * no-permissions notice. The inflate overloads create the view tree and pass it to bind. bind
 * resolves no_permissions, phone_number and title in that order and constructs the binding only
 * when all three exist, so the public fields are never null.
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

public final class PhoneCallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noPermissions;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView title;

  private PhoneCallFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noPermissions, @NonNull TextView phoneNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.noPermissions = noPermissions;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCallFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id naming it. For example, if only title is absent, both
    // earlier lookups run and the message names title.
    missingId: {
      id = R.id.no_permissions;
      TextView noPermissions = ViewBindings.findChildViewById(rootView, id);
      if (noPermissions == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PhoneCallFragmentBinding((LinearLayout) rootView, noPermissions, phoneNumber,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
