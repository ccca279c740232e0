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

/**
 * Typed view references for LayoutIds.form. Two members are nested bindings, for the toolbar and
 * button sections, each built by its own bind().
 */
public final class FormBinding {
  public final CoordinatorLayout rootView;

  public final Button submitButton;

  public final MaterialDivider divider;

  public final ConstraintContainerBinding toolbarSection;

  public final ScrollView scrollContainer;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final FrameLayout errorFrame;

  public final ConstraintDetailBinding buttonSection;

  public final TextView titleText;

  public final TextView subtitleText;

  public FormBinding(CoordinatorLayout rootView2, Button submitButton2, MaterialDivider divider2,
      ConstraintContainerBinding toolbarSection2, ScrollView scrollContainer2,
      TextInputEditText emailInput2, TextInputLayout emailLayout2, TextInputEditText passwordInput2,
      TextInputLayout passwordLayout2, FrameLayout errorFrame2, ConstraintDetailBinding buttonSection2,
      TextView titleText2, TextView subtitleText2) {
    this.rootView = rootView2;
    this.submitButton = submitButton2;
    this.divider = divider2;
    this.toolbarSection = toolbarSection2;
    this.scrollContainer = scrollContainer2;
    this.emailInput = emailInput2;
    this.emailLayout = emailLayout2;
    this.passwordInput = passwordInput2;
    this.passwordLayout = passwordLayout2;
    this.errorFrame = errorFrame2;
    this.buttonSection = buttonSection2;
    this.titleText = titleText2;
    this.subtitleText = subtitleText2;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation so that bind() receives it and not the parent. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break below reaches the error path with id naming the lookup that returned null. The
    // only normal exit is the return.
    missingId: {
      id = ResourceIds.submitButton;
      Button submitButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton2 == null) {
        break missingId;
      }
      id = ResourceIds.divider;
      MaterialDivider divider2 = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = ResourceIds.toolbarSection;
      View toolbarSection$ = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection$ == null) {
        break missingId;
      }
      // A failure inside ConstraintContainerBinding.bind is not reported through this block.
      // Whatever it throws propagates before scrollContainer is looked up.
      ConstraintContainerBinding binding_toolbarSection = ConstraintContainerBinding.bind(toolbarSection$);
      id = ResourceIds.scrollContainer;
      ScrollView scrollContainer2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer2 == null) {
        break missingId;
      }
      id = ResourceIds.emailInput;
      TextInputEditText emailInput2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput2 == null) {
        break missingId;
      }
      id = ResourceIds.emailLayout;
      TextInputLayout emailLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout2 == null) {
        break missingId;
      }
      id = ResourceIds.passwordInput;
      TextInputEditText passwordInput2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput2 == null) {
        break missingId;
      }
      id = ResourceIds.passwordLayout;
      TextInputLayout passwordLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout2 == null) {
        break missingId;
      }
      id = ResourceIds.errorFrame;
      FrameLayout errorFrame2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorFrame2 == null) {
        break missingId;
      }
      id = ResourceIds.buttonSection;
      View buttonSection$ = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection$ == null) {
        break missingId;
      }
      // As with the toolbar section, an incomplete button section fails inside its own bind()
      // call.
      ConstraintDetailBinding binding_buttonSection = ConstraintDetailBinding.bind(buttonSection$);
      id = ResourceIds.titleText;
      TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }
      id = ResourceIds.subtitleText;
      TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText2 == null) {
        break missingId;
      }
      // The CoordinatorLayout cast is checked only after all eleven lookups pass, so a wrong root
      // type yields ClassCastException.
      return new FormBinding((CoordinatorLayout) rootView, submitButton2, divider2,
          binding_toolbarSection, scrollContainer2, emailInput2, emailLayout2, passwordInput2, passwordLayout2, errorFrame2, binding_buttonSection, titleText2, subtitleText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
