/*
 * Binds the detailed_item layout, a LinearLayout root holding a nested container LinearLayout and
 * six TextViews, into typed fields. Both inflate overloads inflate the layout without attaching
 * it, add it to parent if asked, then pass it to bind. bind looks up each child in order, stops at
 * the first missing one, and only after all are found casts the root and calls the private
 * constructor.
 */
package app.ui.binding;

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

public final class DetailedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView zip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView address;

  private DetailedItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView city, @NonNull TextView zip, @NonNull TextView name, @NonNull TextView email, @NonNull TextView phone, @NonNull TextView address) {
    this.rootView = rootView;
    this.container = container;
    this.city = city;
    this.zip = zip;
    this.name = name;
    this.email = email;
    this.phone = phone;
    this.address = address;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's layout parameters
    // without adding it. A null parent leaves them unset.
    View root = inflater.inflate(R.layout.detailed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the root is already inside parent before
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DetailedItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id still set to the view just sought.
    // For example, a missing zip leaves id at R.id.zip even if email and phone are missing too.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and this line is reached
      // only when all seven children were found.
      return new DetailedItemBinding((LinearLayout) rootView, container, city, zip, name, email, phone, address);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
