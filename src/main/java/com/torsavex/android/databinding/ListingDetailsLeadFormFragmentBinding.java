/*
 * Inflates the listing_details_lead_form_fragment layout and resolves its views into final,
 * non-null fields, so callers read them directly instead of searching the tree. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up nineteen child ids in a
 * fixed order and calls the private constructor only after every lookup succeeds. The root is cast
 * rather than looked up, so leadFormContainer and getRoot() name the same ConstraintLayout. A
 * missing id stops the lookups at the first gap and throws a NullPointerException naming that id,
 * so no partly filled instance is returned.
 */
package com.torsavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, so every public field below has passed its null check; apart
 * from these view references the class keeps no state.
 */
public final class ListingDetailsLeadFormFragmentBinding {
    /**
     * The inflated root. It is private and reached through getRoot(), though leadFormContainer
     * holds the same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout askQuestionLayout;

    @NonNull
    public final Spinner askQuestionSpinner;

    @NonNull
    public final TextView emailFormLegalDisclaimer;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText firstName;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextInputEditText lastName;

    @NonNull
    public final TextInputLayout lastNameLayout;

    /**
     * Typed LinearLayout because R.id.layout is an app-wide id that names a LinearLayout in this
     * layout; in the price history layout the same id is a ConstraintLayout, so the type holds
     * only for this binding.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layoutFirstLastName;

    /**
     * Not found by id: bind assigns the cast root itself, so this is the same object getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout leadFormContainer;

    @NonNull
    public final TextInputEditText leadFormEmail;

    @NonNull
    public final TextInputEditText leadFormMessage;

    @NonNull
    public final TextInputEditText leadFormPhone;

    @NonNull
    public final TextView leadFormSubject;

    @NonNull
    public final TextView leadFormTitle;

    @NonNull
    public final TextInputLayout messageLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final Button submitButton;

    /**
     * Private, so the checks in bind run before any instance exists; it only stores the references
     * and does no lookup of its own.
     */
    private ListingDetailsLeadFormFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout askQuestionLayout, @NonNull Spinner askQuestionSpinner,
            @NonNull TextView emailFormLegalDisclaimer, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLayout,
            @NonNull TextView header, @NonNull TextInputEditText lastName,
            @NonNull TextInputLayout lastNameLayout, @NonNull LinearLayout layout,
            @NonNull LinearLayout layoutFirstLastName, @NonNull ConstraintLayout leadFormContainer,
            @NonNull TextInputEditText leadFormEmail, @NonNull TextInputEditText leadFormMessage,
            @NonNull TextInputEditText leadFormPhone, @NonNull TextView leadFormSubject,
            @NonNull TextView leadFormTitle, @NonNull TextInputLayout messageLayout,
            @NonNull TextInputLayout phoneLayout, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.askQuestionLayout = askQuestionLayout;
        this.askQuestionSpinner = askQuestionSpinner;
        this.emailFormLegalDisclaimer = emailFormLegalDisclaimer;
        this.emailLayout = emailLayout;
        this.firstName = firstName;
        this.firstNameLayout = firstNameLayout;
        this.header = header;
        this.lastName = lastName;
        this.lastNameLayout = lastNameLayout;
        this.layout = layout;
        this.layoutFirstLastName = layoutFirstLastName;
        this.leadFormContainer = leadFormContainer;
        this.leadFormEmail = leadFormEmail;
        this.leadFormMessage = leadFormMessage;
        this.leadFormPhone = leadFormPhone;
        this.leadFormSubject = leadFormSubject;
        this.leadFormTitle = leadFormTitle;
        this.messageLayout = messageLayout;
        this.phoneLayout = phoneLayout;
        this.submitButton = submitButton;
    }

    /**
     * Returns the top of the bound tree for the caller to attach or return; after the one-argument
     * inflate it has no parent yet.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout parameters are not resolved against any container
     * and the caller must attach the view itself.
     */
    @NonNull
    public static ListingDetailsLeadFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingDetailsLeadFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater
        // would return the parent instead of the new root. Here parent only supplies layout
        // parameters, and the attach happens below.
        View root = inflater.inflate(R.layout.listing_details_lead_form_fragment, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it;
        // with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated from this layout. The root must be a ConstraintLayout, or the casts
     * throw ClassCastException. Each found view must also match its field's type, or the
     * assignment throws the same exception.
     */
    @NonNull
    public static ListingDetailsLeadFormFragmentBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, after a break out of the labeled block, it still
        // holds the id that failed.
        int id;
        missingId: {
            id = R.id.ask_question_layout;
            // findChildViewById searches the root's descendants, not the root itself; null means
            // no view below the root carries this id.
            LinearLayout askQuestionLayout = ViewBindings.findChildViewById(rootView, id);
            if (askQuestionLayout == null) {
                // A break skips the remaining lookups and the return and lands on the throw after
                // the block. For example, if only ask_question_spinner is absent, this first check
                // passes and the second breaks with id equal to R.id.ask_question_spinner.
                break missingId;
            }

            id = R.id.ask_question_spinner;
            Spinner askQuestionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (askQuestionSpinner == null) {
                break missingId;
            }

            id = R.id.email_form_legal_disclaimer;
            TextView emailFormLegalDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (emailFormLegalDisclaimer == null) {
                break missingId;
            }

            id = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.first_name;
            TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.first_name_layout;
            TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLayout == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.last_name;
            TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.last_name_layout;
            TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameLayout == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_first_last_name;
            LinearLayout layoutFirstLastName = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstLastName == null) {
                break missingId;
            }

            // Taken by cast rather than by id because the lookups search only below the root; no
            // null check is needed since rootView is non-null.
            ConstraintLayout leadFormContainer = (ConstraintLayout) rootView;

            id = R.id.lead_form_email;
            TextInputEditText leadFormEmail = ViewBindings.findChildViewById(rootView, id);
            if (leadFormEmail == null) {
                break missingId;
            }

            id = R.id.lead_form_message;
            TextInputEditText leadFormMessage = ViewBindings.findChildViewById(rootView, id);
            if (leadFormMessage == null) {
                break missingId;
            }

            id = R.id.lead_form_phone;
            TextInputEditText leadFormPhone = ViewBindings.findChildViewById(rootView, id);
            if (leadFormPhone == null) {
                break missingId;
            }

            id = R.id.lead_form_subject;
            TextView leadFormSubject = ViewBindings.findChildViewById(rootView, id);
            if (leadFormSubject == null) {
                break missingId;
            }

            id = R.id.lead_form_title;
            TextView leadFormTitle = ViewBindings.findChildViewById(rootView, id);
            if (leadFormTitle == null) {
                break missingId;
            }

            id = R.id.message_layout;
            TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The root is cast again for
            // the private field, and both casts yield the same object.
            return new ListingDetailsLeadFormFragmentBinding((ConstraintLayout) rootView,
                    askQuestionLayout, askQuestionSpinner, emailFormLegalDisclaimer, emailLayout,
                    firstName, firstNameLayout, header, lastName, lastNameLayout, layout,
                    layoutFirstLastName, leadFormContainer, leadFormEmail, leadFormMessage,
                    leadFormPhone, leadFormSubject, leadFormTitle, messageLayout, phoneLayout,
                    submitButton);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing submit
        // button gives a message ending in id/submit_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null to keep the @NonNull contract; only the first missing
        // id is reported even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
