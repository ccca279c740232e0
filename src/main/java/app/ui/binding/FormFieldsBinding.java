/*
 * Gives typed access to a form held in a LinearLayout: a title, five text inputs each paired with
 * its TextInputLayout, two fragment containers and three helper texts. Only bind is offered, so
 * the view tree must already have been inflated elsewhere. bind walks sixteen ids in a fixed
 * order. It either returns an instance with all of them set or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.torsavex.android.ResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a form of text inputs with their layouts and two fragment containers.
 */
public final class FormFieldsBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleView;

    /**
     * The editable field itself, where text is read and written; nameLayout is the TextInputLayout
     * that draws hint and error decoration around it.
     */
    @NonNull
    public final TextInputEditText nameInput;

    /**
     * Found under its own id, separate from nameInput; both must exist, and bind looks up the
     * input before its layout.
     */
    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * Container that a FragmentManager fills with a fragment; the binding holds only the container
     * view, not any fragment placed in it.
     */
    @NonNull
    public final FragmentContainerView firstFragment;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * Second container, looked up after the email pair and before the phone pair.
     */
    @NonNull
    public final FragmentContainerView secondFragment;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * Three standalone TextViews, separate from the TextInputLayouts; bind requires all three and
     * resolves them in numeric order.
     */
    @NonNull
    public final TextView helperView1;

    @NonNull
    public final TextView helperView2;

    @NonNull
    public final TextView helperView3;

    /**
     * The address and note pairs are resolved last, each input before its layout.
     */
    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final TextInputLayout noteLayout;

    public FormFieldsBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleView,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputLayout nameLayout,
            @NonNull FragmentContainerView firstFragment,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout emailLayout,
            @NonNull FragmentContainerView secondFragment,
            @NonNull TextInputEditText phoneInput,
            @NonNull TextInputLayout phoneLayout,
            @NonNull TextView helperView1,
            @NonNull TextView helperView2,
            @NonNull TextView helperView3,
            @NonNull TextInputEditText addressInput,
            @NonNull TextInputLayout addressLayout,
            @NonNull TextInputEditText noteInput,
            @NonNull TextInputLayout noteLayout
    ) {
        this.root = root;
        this.titleView = titleView;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.firstFragment = firstFragment;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.secondFragment = secondFragment;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.helperView1 = helperView1;
        this.helperView2 = helperView2;
        this.helperView3 = helperView3;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
    }

    /**
     * Each lookup is nested inside the previous success, so views are checked in the order title,
     * name, first fragment, email, second fragment, phone, helpers, address and note. Only the
     * first absent view is ever reported.
     */
    @NonNull
    public static FormFieldsBinding bind(@NonNull View root) {
        final @NonNull String missingId;

        TextView titleView;
        // i tracks the id of the latest lookup so the shared throw at the end can name it. For
        // example, if everything up to phoneLayout exists but helper_text_1 does not, i stays at
        // ResourceIds.helper_text_1 and the message names that id.
        int i = ResourceIds.form_title;
        titleView = (TextView) ViewBindings.findChildViewById(root, i);
        if (titleView != null) {
            TextInputEditText nameInput;
            i = ResourceIds.name_input;
            // Each result is cast to its field's type; a view of another class under the id throws
            // ClassCastException and never reaches the missing-id message.
            nameInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
            if (nameInput != null) {
                TextInputLayout nameLayout;
                i = ResourceIds.name_layout;
                nameLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                if (nameLayout != null) {
                    // First Fragment
                    FragmentContainerView firstFragment;
                    i = ResourceIds.first_fragment;
                    // Only the container view has to exist for this lookup to succeed; which
                    // fragment it hosts plays no part in binding.
                    firstFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, i);
                    if (firstFragment != null) {
                        TextInputEditText emailInput;
                        i = ResourceIds.email_input;
                        emailInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
                        if (emailInput != null) {
                            TextInputLayout emailLayout;
                            i = ResourceIds.email_layout;
                            emailLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                            if (emailLayout != null) {
                                // Second Fragment
                                FragmentContainerView secondFragment;
                                i = ResourceIds.second_fragment;
                                secondFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, i);
                                if (secondFragment != null) {
                                    TextInputEditText phoneInput;
                                    i = ResourceIds.phone_input;
                                    phoneInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
                                    if (phoneInput != null) {
                                        TextInputLayout phoneLayout;
                                        i = ResourceIds.phone_layout;
                                        phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                                        if (phoneLayout != null) {
                                            TextView helperView1;
                                            i = ResourceIds.helper_text_1;
                                            helperView1 = (TextView) ViewBindings.findChildViewById(root, i);
                                            if (helperView1 != null) {
                                                TextView helperView2;
                                                i = ResourceIds.helper_text_2;
                                                helperView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                                if (helperView2 != null) {
                                                    TextView helperView3;
                                                    i = ResourceIds.helper_text_3;
                                                    // The last helper text; after it the chain moves on
                                                    // to the address and note input pairs.
                                                    helperView3 = (TextView) ViewBindings.findChildViewById(root, i);
                                                    if (helperView3 != null) {
                                                        TextInputEditText addressInput;
                                                        i = ResourceIds.address_input;
                                                        addressInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
                                                        if (addressInput != null) {
                                                            TextInputLayout addressLayout;
                                                            i = ResourceIds.address_layout;
                                                            addressLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                                                            if (addressLayout != null) {
                                                                TextInputEditText noteInput;
                                                                i = ResourceIds.note_input;
                                                                noteInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
                                                                if (noteInput != null) {
                                                                    TextInputLayout noteLayout;
                                                                    i = ResourceIds.note_layout;
                                                                    noteLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                                                                    if (noteLayout != null) {
                                                                        // The root is cast to LinearLayout only here, after
                                                                        // all sixteen children were found, so a root of
                                                                        // another type passes every lookup and then fails
                                                                        // with ClassCastException.
                                                                        return new FormFieldsBinding(
                                                                                (LinearLayout) root,
                                                                                titleView, // TextView
                                                                                nameInput,
                                                                                nameLayout,
                                                                                firstFragment, // First Fragment
                                                                                emailInput,
                                                                                emailLayout,
                                                                                secondFragment, // Second Fragment
                                                                                phoneInput,
                                                                                phoneLayout,
                                                                                helperView1, // TextView
                                                                                helperView2, // TextView
                                                                                helperView3, // TextView
                                                                                addressInput,
                                                                                addressLayout,
                                                                                noteInput,
                                                                                noteLayout
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs; getResourceName turns i into the resource's
        // full name for the message, and throws Resources.NotFoundException itself if i is not a
        // known resource id.
        missingId = root.getResources().getResourceName(i);
        // Nothing here catches this, so a layout without any one of the required views fails at
        // bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
