/*
 * Wraps the form layout's view tree in one object whose final fields point at its button, divider,
 * scroll container, text inputs, their input layouts, error frame, title texts and two nested
 * section bindings. Callers either go through inflate, which creates the tree and hands it to
 * bind, or pass an existing tree straight to bind. bind resolves each child by id in a fixed order
 * and either returns a filled instance or throws on the first child it cannot find. The fields are
 * assigned once in the constructor and never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FormBinding {
  /**
   * Same object that getRoot returns; bind casts its argument to CoordinatorLayout, so a root of
   * any other type fails with ClassCastException.
   */
  public final CoordinatorLayout rootView;

  public final Button submitButton;

  public final MaterialDivider divider;

  /**
   * Holds a binding built from the child found under the toolbarSection id, not that child view
   * itself.
   */
  public final ConstraintContainerBinding toolbarSection;

  public final ScrollView scrollContainer;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final FrameLayout errorFrame;

  /**
   * Like toolbarSection, a binding built over the subtree found under the buttonSection id.
   */
  public final ConstraintDetailBinding buttonSection;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Stores every argument without checks; only bind guarantees that none of them is null.
   */
  public FormBinding(CoordinatorLayout rootView, Button submitButton, MaterialDivider divider,
      ConstraintContainerBinding toolbarSection, ScrollView scrollContainer,
      TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, FrameLayout errorFrame, ConstraintDetailBinding buttonSection,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.divider = divider;
    this.toolbarSection = toolbarSection;
    this.scrollContainer = scrollContainer;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.errorFrame = errorFrame;
    this.buttonSection = buttonSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no parent-derived layout params and stays
   * detached.
   */
  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and attaching happens
    // explicitly below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched among the root's descendants, and each result is cast to its field type,
   * so a view with the right id but the wrong class throws ClassCastException.
   */
  public static FormBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every lookup stores its id before the null check, so a break leaves id naming the child that
    // was not found. Example: if both emailInput and passwordInput are absent, the break happens
    // at emailInput and only that id is reported.
    missingId: {
      id = ResourceIds.submitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = ResourceIds.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = ResourceIds.toolbarSection;
      View toolbarSection$ = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection$ == null) {
        break missingId;
      }
      // Built only after the null check, so a missing toolbar section reaches the outer missing-id
      // message instead of the nested bind.
      ConstraintContainerBinding binding_toolbarSection = ConstraintContainerBinding.bind(toolbarSection$);
      id = ResourceIds.scrollContainer;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }
      id = ResourceIds.emailInput;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }
      id = ResourceIds.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      id = ResourceIds.passwordInput;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      id = ResourceIds.passwordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      id = ResourceIds.errorFrame;
      FrameLayout errorFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      id = ResourceIds.buttonSection;
      View buttonSection$ = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection$ == null) {
        break missingId;
      }
      ConstraintDetailBinding binding_buttonSection = ConstraintDetailBinding.bind(buttonSection$);
      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = ResourceIds.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The root is cast only here, after all twelve lookups have succeeded.
      return new FormBinding((CoordinatorLayout) rootView, submitButton, divider,
          binding_toolbarSection, scrollContainer, emailInput, emailLayout, passwordInput, passwordLayout, errorFrame, binding_buttonSection, titleText, subtitleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
