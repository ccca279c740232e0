/*
 * Binds a screen layout whose LinearLayout root holds an app bar, a toolbar, a radio group of
 * options and a reset button. inflate builds the view tree and hands it to bind. bind fetches the
 * four children by id in the order app bar, group, reset button, toolbar, and builds the binding
 * only when all of them are present.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class SingleSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioGroup groupOptions;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that the only path to an instance is bind, after all four lookups have returned
   * non-null views.
   */
  private SingleSelectListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RadioGroup groupOptions, @NonNull MaterialButton resetButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.groupOptions = groupOptions;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; adding to it happens in the next step, so bind
    // gets this layout's LinearLayout root.
    View root = inflater.inflate(R.layout.single_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // On the first null lookup the block is left with id naming that view, the return is skipped,
    // and an exception carrying the id's resource name is thrown. For example, a layout lacking
    // the reset button fails on the third lookup with R.id.reset_button, and the toolbar is never
    // searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.group_options;
      RadioGroup groupOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupOptions == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The toolbar is looked up from rootView like the other children, not from appBar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException after all
      // lookups have passed.
      return new SingleSelectListBinding((LinearLayout) rootView, appBar, groupOptions, resetButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
