/*
 * Wraps the app_settings_fragment layout under a ConstraintLayout root, exposing its text entries,
 * group, progress bar, fragment container and an included separator as typed fields. Both inflate
 * overloads inflate the resource and pass the result to bind, which looks each child up by id in a
 * fixed order. The first missing child stops the lookups and becomes the exception message. Only
 * when every lookup succeeds is the binding built, so a constructed instance never holds a null
 * field.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

/**
 * Binds app_settings_fragment. All seven views are required, and lineSeparator is an included layout
 * exposed through its own binding rather than as a View.
 */
public final class AppSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final LineSeparatorBinding lineSeparator;

  @NonNull
  public final TextView manageData;

  @NonNull
  public final Group manageDataGroup;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FragmentContainerView settingsFragment;

  private AppSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAccount, @NonNull LineSeparatorBinding lineSeparator,
      @NonNull TextView manageData, @NonNull Group manageDataGroup,
      @NonNull TextView notifications, @NonNull ProgressBar progressBar,
      @NonNull FragmentContainerView settingsFragment) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.lineSeparator = lineSeparator;
    this.manageData = manageData;
    this.manageDataGroup = manageDataGroup;
    this.notifications = notifications;
    this.progressBar = progressBar;
    this.settingsFragment = settingsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the layout params fit it. Attaching happens
    // afterwards, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.app_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was absent.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.delete_account;
      TextView deleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.line_separator;
      // The included layout is fetched as a plain View because callers receive its binding type,
      // not a widget class.
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }
      // Converting here, in lookup order, means the nested binding is ready before the later ids
      // are checked; the raw View is not kept.
      LineSeparatorBinding binding_lineSeparator = LineSeparatorBinding.bind(lineSeparator);

      id = R.id.manage_data;
      TextView manageData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manageData == null) {
        break missingId;
      }

      id = R.id.manage_data_group;
      Group manageDataGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (manageDataGroup == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextView notifications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings_fragment;
      FragmentContainerView settingsFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (settingsFragment == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AppSettingsFragmentBinding((ConstraintLayout) rootView, deleteAccount,
          binding_lineSeparator, manageData, manageDataGroup, notifications, progressBar, settingsFragment);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, an absent
    // progress_bar reports a name ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
