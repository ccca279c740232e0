/*
 * Binds the view_sell_wizard_progressbar layout, which nests another binding. bind finds the
 * line_separator child, builds a ProgressLineSeparatorBinding from it, and stores that binding
 * rather than the raw view. The root ConstraintLayout is kept twice, as rootView and as
 * sellWizardProgressBar.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;

public final class ViewSellWizardProgressbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the separator's own children are reached through it.
   */
  @NonNull
  public final ProgressLineSeparatorBinding lineSeparator;

  @NonNull
  public final ConstraintLayout sellWizardProgressBar;

  private ViewSellWizardProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLineSeparatorBinding lineSeparator,
      @NonNull ConstraintLayout sellWizardProgressBar) {
    this.rootView = rootView;
    this.lineSeparator = lineSeparator;
    this.sellWizardProgressBar = sellWizardProgressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static ViewSellWizardProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSellWizardProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sell_wizard_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSellWizardProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind passes straight out
      // of this method.
      ProgressLineSeparatorBinding binding_lineSeparator = ProgressLineSeparatorBinding.bind(lineSeparator);

      // No lookup is made for this field; it is the root cast to ConstraintLayout, so it and
      // getRoot return the same object.
      ConstraintLayout sellWizardProgressBar = (ConstraintLayout) rootView;

      return new ViewSellWizardProgressbarBinding((ConstraintLayout) rootView, binding_lineSeparator,
          sellWizardProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
