/*
 * Binds a ConstraintLayout form made of a guideline, a switch, a dropdown field inside its
 * TextInputLayout, and a text input inside its own TextInputLayout. bind checks these six children
 * in that order within a labeled block and builds the binding only when all are present. Any
 * absence is reported by resource name through one NullPointerException. inflate and
 * inflateWithParent inflate toggle_form and route through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ToggleFormBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Found under end_guideline, the same ID that ConstraintDetailBinding uses for its
     * endGuideline.
     */
    public final Guideline guideline;

    public final SwitchCompat switchToggle;

    public final AutoCompleteTextView dropdownField;

    public final TextInputLayout dropdownLayout;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    public ToggleFormBinding(ConstraintLayout rootLayout, Guideline guideline,
            SwitchCompat switchToggle, AutoCompleteTextView dropdownField,
            TextInputLayout dropdownLayout, TextInputEditText inputEditText,
            TextInputLayout inputLayout) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.switchToggle = switchToggle;
        this.dropdownField = dropdownField;
        this.dropdownLayout = dropdownLayout;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    public static ToggleFormBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Because the guideline is resolved first, a layout missing both it and the switch
            // reports end_guideline.
            id = ResourceIds.end_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ResourceIds.switch_toggle;
            SwitchCompat switchToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchToggle == null) {
                break missingId;
            }

            id = ResourceIds.dropdown_field;
            // The cast requires the view with dropdown_field to be an AutoCompleteTextView or a
            // subclass; another type fails here with ClassCastException, not with the missing-view
            // error.
            AutoCompleteTextView dropdownField = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (dropdownField == null) {
                break missingId;
            }

            id = ResourceIds.dropdown_layout;
            // dropdownLayout and inputLayout are both TextInputLayout, told apart only by their
            // distinct IDs dropdown_layout and toggle_input_layout.
            TextInputLayout dropdownLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (dropdownLayout == null) {
                break missingId;
            }

            id = ResourceIds.toggle_input_edit_text;
            TextInputEditText inputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = ResourceIds.toggle_input_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            return new ToggleFormBinding((ConstraintLayout) rootView, guideline, switchToggle,
                    dropdownField, dropdownLayout, inputEditText, inputLayout);
        }
        // Reached only through a break, with id holding the last assigned ID; for a layout missing
        // just toggle_input_layout, the message ends with that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ToggleFormBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent is passed to inflate even when not attaching, so the inflated root can take layout
     * parameters from it; attaching is left to the explicit addView.
     */
    public static ToggleFormBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.toggle_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
