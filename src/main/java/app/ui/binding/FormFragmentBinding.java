/*
 * Wraps a form layout whose root is a ScrollView, giving typed access to a FragmentContainerView,
 * a Guideline, a submit Button, an inner ConstraintLayout, a text input with its layout, and a
 * SingleSelectView. inflate always inflates without attaching, adds the root to the parent only
 * when asked, then delegates to bind. bind resolves the seven children one by one in declaration
 * order and stops at the first miss, throwing a NullPointerException that names that id. The
 * binding is built only when all seven exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.torsavex.android.ui.views.SingleSelectView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a form layout inside a ScrollView.
 */
public final class FormFragmentBinding {
  /**
   * Kept as the concrete ScrollView so callers of getRoot get it without a cast.
   */
  public final ScrollView rootView;

  public final FragmentContainerView fragmentContainer;

  public final Guideline guideline;

  public final Button submitButton;

  public final ConstraintLayout formLayout;

  public final TextInputEditText inputEdit;

  public final TextInputLayout inputLayout;

  public final SingleSelectView selectView;

  public FormFragmentBinding(ScrollView rootView,
      FragmentContainerView fragmentContainer, Guideline guideline,
      Button submitButton, ConstraintLayout formLayout,
      TextInputEditText inputEdit, TextInputLayout inputLayout,
      SingleSelectView selectView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.selectView = selectView;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  public static FormFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false the inflated root is returned instead of the parent; the parent is still passed
    // so its layout parameters can be applied to the root.
    View root = inflater.inflate(LayoutIds.formFragment, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFragmentBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with that id intact for the error
    // message.
    missingId: {
      id = ResourceIds.formFragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.formGuideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.formSubmitButton;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.formLayout;
      // A child ConstraintLayout found by id, distinct from the ScrollView root.
      ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = ResourceIds.formInputEdit;
      TextInputEditText inputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = ResourceIds.formInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.formSelectView;
      // The cast expects a SingleSelectView at this id; a view of another type throws
      // ClassCastException rather than the missing-view error.
      SingleSelectView selectView = (SingleSelectView) ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The root is cast to ScrollView here; a root of another type throws ClassCastException.
      return new FormFragmentBinding((ScrollView) rootView, fragmentContainer, guideline,
          submitButton, formLayout, inputEdit, inputLayout, selectView);
    }
    // Reached only after a break; the resource name of the missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
