/*
 * Holds typed references to the views of the debug_options_fragment layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.debug_options_fragment and hands its root to bind. bind resolves every required child
 * by id, wraps each separator view in a LineSeparatorBinding, and passes the results to the
 * private constructor. Because only bind creates an instance, every public field is non-null once
 * a binding exists; if a child is missing, bind instead throws a NullPointerException naming that
 * id. The root must be a ScrollView, since bind casts it to one.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Fixed after construction: every field is final and set once by the constructor, which only bind
 * calls.
 */
public final class DebugOptionsFragmentBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so callers attach or
   * return the whole tree rather than a child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView carsUiLib;

  @NonNull
  public final TextView debugSettingsFendeTiaTitle;

  @NonNull
  public final Spinner debugSettingsSpinnerFendeTiaUnitId;

  /**
   * Holds a nested LineSeparatorBinding rather than a raw View, because bind wraps the included
   * separator layout before storing it; the same applies to every LineSeparatorBinding field here.
   */
  @NonNull
  public final LineSeparatorBinding developerFlagsSeparator;

  @NonNull
  public final TextView developerFlagsTextview;

  @NonNull
  public final LineSeparatorBinding flagSeparator;

  @NonNull
  public final LineSeparatorBinding fendeTiaUnitIdSeparator;

  @NonNull
  public final SwitchMaterial mockCustomTabsAuthValidationFailure;

  @NonNull
  public final LineSeparatorBinding mockCustomTabsAuthValidationFailureSeparator;

  @NonNull
  public final Spinner mockOldAppVersion;

  @NonNull
  public final LineSeparatorBinding mockOldAppVersionSeparator;

  @NonNull
  public final Spinner mockOldOsVersion;

  @NonNull
  public final SwitchMaterial mockRecommended;

  @NonNull
  public final LineSeparatorBinding mockRecommendedSeparator;

  @NonNull
  public final TextView supportedVersions;

  @NonNull
  public final SwitchMaterial thirtySecondSession;

  @NonNull
  public final LineSeparatorBinding thirySecondSessionSeparator;

  @NonNull
  public final TextView tokenValue;

  @NonNull
  public final TextView tripIdLabel;

  @NonNull
  public final LineSeparatorBinding tripIdSeparator;

  @NonNull
  public final TextView tripIdValue;

  /**
   * Takes views already resolved by bind, in the same order bind looks them up; being private, it
   * cannot be reached with a view left out.
   */
  private DebugOptionsFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView carsUiLib,
      @NonNull TextView debugSettingsFendeTiaTitle, @NonNull Spinner debugSettingsSpinnerFendeTiaUnitId,
      @NonNull LineSeparatorBinding developerFlagsSeparator,
      @NonNull TextView developerFlagsTextview, @NonNull LineSeparatorBinding flagSeparator,
      @NonNull LineSeparatorBinding fendeTiaUnitIdSeparator,
      @NonNull SwitchMaterial mockCustomTabsAuthValidationFailure,
      @NonNull LineSeparatorBinding mockCustomTabsAuthValidationFailureSeparator,
      @NonNull Spinner mockOldAppVersion,
      @NonNull LineSeparatorBinding mockOldAppVersionSeparator,
      @NonNull Spinner mockOldOsVersion, @NonNull SwitchMaterial mockRecommended,
      @NonNull LineSeparatorBinding mockRecommendedSeparator,
      @NonNull TextView supportedVersions, @NonNull SwitchMaterial thirtySecondSession,
      @NonNull LineSeparatorBinding thirySecondSessionSeparator, @NonNull TextView tokenValue,
      @NonNull TextView tripIdLabel, @NonNull LineSeparatorBinding tripIdSeparator,
      @NonNull TextView tripIdValue) {
    this.rootView = rootView;
    this.carsUiLib = carsUiLib;
    this.debugSettingsFendeTiaTitle = debugSettingsFendeTiaTitle;
    this.debugSettingsSpinnerFendeTiaUnitId = debugSettingsSpinnerFendeTiaUnitId;
    this.developerFlagsSeparator = developerFlagsSeparator;
    this.developerFlagsTextview = developerFlagsTextview;
    this.flagSeparator = flagSeparator;
    this.fendeTiaUnitIdSeparator = fendeTiaUnitIdSeparator;
    this.mockCustomTabsAuthValidationFailure = mockCustomTabsAuthValidationFailure;
    this.mockCustomTabsAuthValidationFailureSeparator = mockCustomTabsAuthValidationFailureSeparator;
    this.mockOldAppVersion = mockOldAppVersion;
    this.mockOldAppVersionSeparator = mockOldAppVersionSeparator;
    this.mockOldOsVersion = mockOldOsVersion;
    this.mockRecommended = mockRecommended;
    this.mockRecommendedSeparator = mockRecommendedSeparator;
    this.supportedVersions = supportedVersions;
    this.thirtySecondSession = thirtySecondSession;
    this.thirySecondSessionSeparator = thirySecondSessionSeparator;
    this.tokenValue = tokenValue;
    this.tripIdLabel = tripIdLabel;
    this.tripIdSeparator = tripIdSeparator;
    this.tripIdValue = tripIdValue;
  }

  /**
   * Returns the same ScrollView instance on every call, for example for a fragment to return as
   * its view.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params generated by a
   * parent.
   */
  @NonNull
  public static DebugOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies the root's layout
    // params and attaching happens separately below; attachToParent must only be true with a
    // non-null parent, because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.debug_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks views up in field order and stops at the first one not found. For example, if
   * R.id.mock_recommended is absent, every lookup before it succeeds, id still holds
   * R.id.mock_recommended at the break, and the exception message ends with that resource's full
   * name.
   */
  @NonNull
  public static DebugOptionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break jumps past the return to the throw below, so reaching the return means every
    // lookup succeeded.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds exactly the id that
      // failed.
      id = R.id.cars_ui_lib;
      TextView carsUiLib = ViewBindings.findChildViewById(rootView, id);
      if (carsUiLib == null) {
        break missingId;
      }

      id = R.id.debug_settings_hero_ad_title;
      TextView debugSettingsFendeTiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsFendeTiaTitle == null) {
        break missingId;
      }

      id = R.id.debug_settings_spinner_hero_ad_unit_id;
      Spinner debugSettingsSpinnerFendeTiaUnitId = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsSpinnerFendeTiaUnitId == null) {
        break missingId;
      }

      id = R.id.developer_flags_separator;
      // Found first as a plain View so the null check runs before LineSeparatorBinding.bind
      // receives it.
      View developerFlagsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (developerFlagsSeparator == null) {
        break missingId;
      }
      // Builds the nested binding for the separator; this runs only once the view is known to
      // exist.
      LineSeparatorBinding binding_developerFlagsSeparator = LineSeparatorBinding.bind(developerFlagsSeparator);

      id = R.id.developer_flags_textview;
      TextView developerFlagsTextview = ViewBindings.findChildViewById(rootView, id);
      if (developerFlagsTextview == null) {
        break missingId;
      }

      id = R.id.flag_separator;
      View flagSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flagSeparator == null) {
        break missingId;
      }
      LineSeparatorBinding binding_flagSeparator = LineSeparatorBinding.bind(flagSeparator);

      id = R.id.hero_ad_unit_id_separator;
      View fendeTiaUnitIdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fendeTiaUnitIdSeparator == null) {
        break missingId;
      }
      LineSeparatorBinding binding_fendeTiaUnitIdSeparator = LineSeparatorBinding.bind(fendeTiaUnitIdSeparator);

      id = R.id.mock_custom_tabs_auth_validation_failure;
      SwitchMaterial mockCustomTabsAuthValidationFailure = ViewBindings.findChildViewById(rootView, id);
      if (mockCustomTabsAuthValidationFailure == null) {
        break missingId;
      }

      id = R.id.mock_custom_tabs_auth_validation_failure_separator;
      View mockCustomTabsAuthValidationFailureSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mockCustomTabsAuthValidationFailureSeparator == null) {
        break missingId;
      }
      LineSeparatorBinding binding_mockCustomTabsAuthValidationFailureSeparator = LineSeparatorBinding.bind(mockCustomTabsAuthValidationFailureSeparator);

      id = R.id.mock_old_app_version;
      Spinner mockOldAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (mockOldAppVersion == null) {
        break missingId;
      }

      id = R.id.mock_old_app_version_separator;
      View mockOldAppVersionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mockOldAppVersionSeparator == null) {
        break missingId;
      }
      LineSeparatorBinding binding_mockOldAppVersionSeparator = LineSeparatorBinding.bind(mockOldAppVersionSeparator);

      id = R.id.mock_old_os_version;
      Spinner mockOldOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (mockOldOsVersion == null) {
        break missingId;
      }

      id = R.id.mock_recommended;
      SwitchMaterial mockRecommended = ViewBindings.findChildViewById(rootView, id);
      if (mockRecommended == null) {
        break missingId;
      }

      id = R.id.mock_recommended_separator;
      View mockRecommendedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mockRecommendedSeparator == null) {
        break missingId;
      }
      LineSeparatorBinding binding_mockRecommendedSeparator = LineSeparatorBinding.bind(mockRecommendedSeparator);

      id = R.id.supported_versions;
      TextView supportedVersions = ViewBindings.findChildViewById(rootView, id);
      if (supportedVersions == null) {
        break missingId;
      }

      id = R.id.thirty_second_session;
      SwitchMaterial thirtySecondSession = ViewBindings.findChildViewById(rootView, id);
      if (thirtySecondSession == null) {
        break missingId;
      }

      id = R.id.thiry_second_session_separator;
      View thirySecondSessionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirySecondSessionSeparator == null) {
        break missingId;
      }
      LineSeparatorBinding binding_thirySecondSessionSeparator = LineSeparatorBinding.bind(thirySecondSessionSeparator);

      id = R.id.token_value;
      TextView tokenValue = ViewBindings.findChildViewById(rootView, id);
      if (tokenValue == null) {
        break missingId;
      }

      id = R.id.trip_id_label;
      TextView tripIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripIdLabel == null) {
        break missingId;
      }

      id = R.id.trip_id_separator;
      View tripIdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tripIdSeparator == null) {
        break missingId;
      }
      LineSeparatorBinding binding_tripIdSeparator = LineSeparatorBinding.bind(tripIdSeparator);

      id = R.id.trip_id_value;
      TextView tripIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tripIdValue == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind receives a root of another type,
      // even when every child was found.
      return new DebugOptionsFragmentBinding((ScrollView) rootView, carsUiLib,
          debugSettingsFendeTiaTitle, debugSettingsSpinnerFendeTiaUnitId,
          binding_developerFlagsSeparator, developerFlagsTextview, binding_flagSeparator,
          binding_fendeTiaUnitIdSeparator, mockCustomTabsAuthValidationFailure,
          binding_mockCustomTabsAuthValidationFailureSeparator, mockOldAppVersion,
          binding_mockOldAppVersionSeparator, mockOldOsVersion, mockRecommended,
          binding_mockRecommendedSeparator, supportedVersions, thirtySecondSession,
          binding_thirySecondSessionSeparator, tokenValue, tripIdLabel, binding_tripIdSeparator,
          tripIdValue);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
