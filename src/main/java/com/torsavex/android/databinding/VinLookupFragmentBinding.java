/*
 * Binds the vin_lookup_fragment layout: a ScrollView holding a text input with its layout, a
 * button, a help link and a FragmentContainerView. inflate builds the tree and calls bind. bind
 * looks up the five children in a fixed order. It either builds the binding or throws for the
 * first one absent.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class VinLookupFragmentBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Only the container view is held; whatever fragment is placed in it is not reachable through
   * this binding.
   */
  @NonNull
  public final FragmentContainerView disclaimer;

  @NonNull
  public final Button locateVinFindCarDetailsCta;

  @NonNull
  public final TextView locateVinHelpLink;

  /**
   * The editable field and its TextInputLayout are bound as two separate references, each with its
   * own required ID.
   */
  @NonNull
  public final TextInputEditText locateVinTextEdit;

  @NonNull
  public final TextInputLayout locateVinTextEditLayout;

  private VinLookupFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView disclaimer, @NonNull Button locateVinFindCarDetailsCta,
      @NonNull TextView locateVinHelpLink, @NonNull TextInputEditText locateVinTextEdit,
      @NonNull TextInputLayout locateVinTextEditLayout) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.locateVinFindCarDetailsCta = locateVinFindCarDetailsCta;
    this.locateVinHelpLink = locateVinHelpLink;
    this.locateVinTextEdit = locateVinTextEdit;
    this.locateVinTextEditLayout = locateVinTextEditLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static VinLookupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout's ScrollView root. Passing attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static VinLookupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vin_lookup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinLookupFragmentBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so that, after a break, the error names the view that
    // failed. For example, if locate_vin_help_link is absent, disclaimer and the button were
    // already found and the two text-input lookups never run.
    int id;
    missingId: {
      id = R.id.disclaimer;
      FragmentContainerView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.locate_vin_find_car_details_cta;
      Button locateVinFindCarDetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (locateVinFindCarDetailsCta == null) {
        break missingId;
      }

      id = R.id.locate_vin_help_link;
      TextView locateVinHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (locateVinHelpLink == null) {
        break missingId;
      }

      id = R.id.locate_vin_text_edit;
      TextInputEditText locateVinTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (locateVinTextEdit == null) {
        break missingId;
      }

      id = R.id.locate_vin_text_edit_layout;
      TextInputLayout locateVinTextEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (locateVinTextEditLayout == null) {
        break missingId;
      }

      // The root must be a ScrollView; another class fails here with ClassCastException.
      return new VinLookupFragmentBinding((ScrollView) rootView, disclaimer,
          locateVinFindCarDetailsCta, locateVinHelpLink, locateVinTextEdit, locateVinTextEditLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
