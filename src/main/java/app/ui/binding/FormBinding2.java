/*
 * Binds a constraint-layout form to typed fields: a header row, a spinner with its label, several
 * Material text input wrappers and edit fields, two rows, two hint texts and a submit button.
 * inflate and inflateAndAttach inflate one layout and pass its root to bind. bind performs
 * nineteen lookups one after another. Unlike the other holders, it throws from a separate branch
 * for each lookup, so the message names the exact ID that is missing. The holder is built only
 * when every lookup succeeds, and then rootView and contentLayout are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FormBinding2 {
    /**
     * The root of the bound tree. bind stores the same ConstraintLayout here and in contentLayout,
     * so changes made through either field affect one view.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout headerLayout;
    public final Spinner spinner;
    public final TextView spinnerLabel;
    /**
     * The input wrappers and the edit fields are bound as separate references by their own IDs.
     * bind does not check that a given edit field lies inside a given wrapper.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText firstInput;
    public final TextInputLayout secondInputLayout;
    public final TextView secondLabel;
    public final TextInputEditText secondInput;
    public final TextInputLayout thirdInputLayout;
    public final LinearLayout firstRowLayout;
    public final LinearLayout secondRowLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Three more edit fields, looked up independently of the wrappers; each must be present for
     * bind to succeed.
     */
    public final TextInputEditText firstEdit;
    public final TextInputEditText secondEdit;
    public final TextInputEditText thirdEdit;
    public final TextView firstHint;
    public final TextView secondHint;
    /**
     * The two outer input wrappers are looked up near the end, after the hints, so a missing
     * wrapper is reported only once everything earlier was found.
     */
    public final TextInputLayout firstOuterLayout;
    public final TextInputLayout secondOuterLayout;
    public final Button submitButton;

    /**
     * Arguments map one-to-one onto the fields in declaration order and are stored without checks.
     * A direct caller can therefore pass nulls or two different objects for rootView and
     * contentLayout, even though bind never does.
     */
    public FormBinding2(ConstraintLayout rootView, LinearLayout headerLayout, Spinner spinner, TextView spinnerLabel, TextInputLayout firstInputLayout, TextInputEditText firstInput, TextInputLayout secondInputLayout, TextView secondLabel, TextInputEditText secondInput, TextInputLayout thirdInputLayout, LinearLayout firstRowLayout, LinearLayout secondRowLayout, ConstraintLayout contentLayout, TextInputEditText firstEdit, TextInputEditText secondEdit, TextInputEditText thirdEdit, TextView firstHint, TextView secondHint, TextInputLayout firstOuterLayout, TextInputLayout secondOuterLayout, Button submitButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.spinner = spinner;
        this.spinnerLabel = spinnerLabel;
        this.firstInputLayout = firstInputLayout;
        this.firstInput = firstInput;
        this.secondInputLayout = secondInputLayout;
        this.secondLabel = secondLabel;
        this.secondInput = secondInput;
        this.thirdInputLayout = thirdInputLayout;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.contentLayout = contentLayout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.firstOuterLayout = firstOuterLayout;
        this.secondOuterLayout = secondOuterLayout;
        this.submitButton = submitButton;
    }

    /**
     * Lookups run in a fixed order and stop at the first null. For example, if the spinner label
     * is absent, the header and spinner have already been found, nothing after the label is
     * searched for, and the throw names formSpinnerLabel.
     */
    public static FormBinding2 bind(View view) {
        LinearLayout headerLayout = (LinearLayout)ViewBindings.findChildViewById(view, ResourceIds.formHeader);
        // Shared message prefix for every throw; the innermost throw spells out the same text
        // inline, so all messages read alike.
        String messagePrefix = "Missing required view with ID: ";
        if(headerLayout != null) {
            Spinner spinner = (Spinner)ViewBindings.findChildViewById(view, ResourceIds.formSpinner);
            if(spinner != null) {
                TextView spinnerLabel = (TextView)ViewBindings.findChildViewById(view, ResourceIds.formSpinnerLabel);
                if(spinnerLabel != null) {
                    TextInputLayout firstInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, ResourceIds.formFirstInputLayout);
                    if(firstInputLayout != null) {
                        TextInputEditText firstInput = (TextInputEditText)ViewBindings.findChildViewById(view, ResourceIds.formFirstInput);
                        if(firstInput != null) {
                            TextInputLayout secondInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, ResourceIds.formSecondInputLayout);
                            if(secondInputLayout != null) {
                                TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, ResourceIds.formSecondLabel);
                                if(secondLabel != null) {
                                    TextInputEditText secondInput = (TextInputEditText)ViewBindings.findChildViewById(view, ResourceIds.formSecondInput);
                                    if(secondInput != null) {
                                        TextInputLayout thirdInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, ResourceIds.formThirdInputLayout);
                                        if(thirdInputLayout != null) {
                                            LinearLayout firstRowLayout = (LinearLayout)ViewBindings.findChildViewById(view, ResourceIds.formFirstRow);
                                            if(firstRowLayout != null) {
                                                LinearLayout secondRowLayout = (LinearLayout)ViewBindings.findChildViewById(view, ResourceIds.formSecondRow);
                                                if(secondRowLayout != null) {
                                                    // The cast to ConstraintLayout comes after the first
                                                    // eleven lookups. A root of another type therefore
                                                    // passes those checks and then fails with
                                                    // ClassCastException before firstEdit is searched
                                                    // for.
                                                    ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                    TextInputEditText firstEdit = (TextInputEditText)ViewBindings.findChildViewById(view, ResourceIds.formFirstEdit);
                                                    if(firstEdit != null) {
                                                        TextInputEditText secondEdit = (TextInputEditText)ViewBindings.findChildViewById(view, ResourceIds.formSecondEdit);
                                                        if(secondEdit != null) {
                                                            TextInputEditText thirdEdit = (TextInputEditText)ViewBindings.findChildViewById(view, ResourceIds.formThirdEdit);
                                                            if(thirdEdit != null) {
                                                                TextView firstHint = (TextView)ViewBindings.findChildViewById(view, ResourceIds.formFirstHint);
                                                                if(firstHint != null) {
                                                                    TextView secondHint = (TextView)ViewBindings.findChildViewById(view, ResourceIds.formSecondHint);
                                                                    if(secondHint != null) {
                                                                        TextInputLayout firstOuterLayout = (TextInputLayout)ViewBindings.findChildViewById(view, ResourceIds.formFirstOuterLayout);
                                                                        if(firstOuterLayout != null) {
                                                                            TextInputLayout secondOuterLayout = (TextInputLayout)ViewBindings.findChildViewById(view, ResourceIds.formSecondOuterLayout);
                                                                            if(secondOuterLayout != null) {
                                                                                Button submitButton = (Button)ViewBindings.findChildViewById(view, ResourceIds.formSubmitButton);
                                                                                if(submitButton != null) {
                                                                                    // rootLayout is passed twice, as rootView and as
                                                                                    // contentLayout; the nineteen looked-up views fill
                                                                                    // the remaining slots in constructor order.
                                                                                    return new FormBinding2(rootLayout, headerLayout, spinner, spinnerLabel, firstInputLayout, firstInput, secondInputLayout, secondLabel, secondInput, thirdInputLayout, firstRowLayout, secondRowLayout, rootLayout, firstEdit, secondEdit, thirdEdit, firstHint, secondHint, firstOuterLayout, secondOuterLayout, submitButton);
                                                                                }
                                                                                // Each throw follows the null check for one ID and
                                                                                // names only that ID, so reading downward, the
                                                                                // throws run from the last lookup back to the first.
                                                                                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIds.formSubmitButton));
                                                                            }
                                                                            throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSecondOuterLayout));
                                                                        }
                                                                        throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formFirstOuterLayout));
                                                                    }
                                                                    throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSecondHint));
                                                                }
                                                                else {
                                                                    // Some branches use an explicit else and others
                                                                    // simply follow the if block. Both shapes reach
                                                                    // their throw only when that lookup returned null,
                                                                    // because every path inside the if block returns or
                                                                    // throws.
                                                                    throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formFirstHint));
                                                                }
                                                            }
                                                            throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formThirdEdit));
                                                        }
                                                        throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSecondEdit));
                                                    }
                                                    // Reached when the root cast succeeded but the first
                                                    // of the later edit fields is absent.
                                                    throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formFirstEdit));
                                                }
                                                else {
                                                    throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSecondRow));
                                                }
                                            }
                                            else {
                                                throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formFirstRow));
                                            }
                                        }
                                        else {
                                            throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formThirdInputLayout));
                                        }
                                    }
                                    else {
                                        throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSecondInput));
                                    }
                                }
                                else {
                                    throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSecondLabel));
                                }
                            }
                            else {
                                throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSecondInputLayout));
                            }
                        }
                        else {
                            throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formFirstInput));
                        }
                    }
                    else {
                        throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formFirstInputLayout));
                    }
                }
                // From here outward, each throw covers one of the earliest lookups: label,
                // spinner, then header.
                throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSpinnerLabel));
            }
            throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formSpinner));
        }
        // Reached only when the very first lookup, the header row, finds nothing.
        throw new NullPointerException(messagePrefix + view.getResources().getResourceName(ResourceIds.formHeader));
    }

    public static FormBinding2 inflate(LayoutInflater inflater) {
        return FormBinding2.inflateAndAttach(inflater, null, false);
    }

    public static FormBinding2 inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind gets the form's own root; attaching happens
        // below only if requested.
        View view = inflater.inflate(LayoutIds.form, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if(attachToParent) {
            parent.addView(view);
        }
        return FormBinding2.bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind stored, which is also contentLayout.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
