/*
 * Binds the form screen layout, whose root is a CoordinatorLayout, to typed references for its
 * buttons, headings, text inputs with their input wrappers, an error text and a nested binding for
 * an included sub-layout. inflate builds the tree from LayoutIds.LAYOUT_FRAGMENT_FORM_SCREEN and
 * passes it to bind. bind resolves every child by id, throws on the first one missing, and builds
 * the nested binding from the included view partway through. All fields are final and set once in
 * the constructor, so which views are bound is fixed, while their contents stay changeable through
 * the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.torsavex.android.ui.views.ConfirmationButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FormScreenBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialButton btnFinalSubmit;

    /**
     * Found under the ResourceIds.formDivider id, not under an id matching this field's name.
     */
    @NonNull
    public final MaterialDivider dividerBottom;

    /**
     * A separate binding object built by FormIncludeBinding.bind from the included view. The views
     * of the included layout are reached through this object, not through fields of this class.
     */
    @NonNull
    public final FormIncludeBinding formInclude;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout formFragmentContainer;

    @NonNull
    public final TextView txtTitle;

    /**
     * Typed as ConfirmationButtonView, so the view at this id must be that class or a subclass.
     * Otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final ConfirmationButtonView txtBtnBack;

    @NonNull
    public final TextView textSubtitle;

    /**
     * Same typing rule as txtBtnBack: a view of another class at this id makes bind fail with a
     * ClassCastException.
     */
    @NonNull
    public final ConfirmationButtonView txtBtnNext;

    @NonNull
    public final TextView txtEmailLabel;

    /**
     * Looked up by its own id, independently of layoutEmail, so this reference and the wrapper are
     * two separate lookups.
     */
    @NonNull
    public final TextInputEditText editEmail;

    /**
     * The wrapper is bound separately from editEmail. Nothing in this class checks that the edit
     * text sits inside this wrapper.
     */
    @NonNull
    public final TextInputLayout layoutEmail;

    @NonNull
    public final TextView txtPasswordLabel;

    @NonNull
    public final TextInputEditText editPassword;

    @NonNull
    public final TextInputLayout layoutPassword;

    @NonNull
    public final TextInputEditText editPhone;

    @NonNull
    public final TextInputLayout layoutPhone;

    @NonNull
    public final TextInputEditText editZip;

    @NonNull
    public final TextInputLayout layoutZip;

    /**
     * A plain TextView bound on its own. No code here connects it to layoutZip or editZip.
     */
    @NonNull
    public final TextView txtZipError;

    /**
     * Twenty-two parameters, many of the same type (TextView, TextInputEditText, TextInputLayout),
     * so an argument swap between same-typed views compiles silently. Callers must keep the order
     * bind uses.
     */
    public FormScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnFinalSubmit,
            @NonNull MaterialDivider dividerBottom,
            @NonNull FormIncludeBinding formInclude,
            @NonNull RelativeLayout contentLayout,
            @NonNull ScrollView scrollView,
            @NonNull FrameLayout formFragmentContainer,
            @NonNull TextView txtTitle,
            @NonNull ConfirmationButtonView txtBtnBack,
            @NonNull TextView textSubtitle,
            @NonNull ConfirmationButtonView txtBtnNext,
            @NonNull TextView txtEmailLabel,
            @NonNull TextInputEditText editEmail,
            @NonNull TextInputLayout layoutEmail,
            @NonNull TextView txtPasswordLabel,
            @NonNull TextInputEditText editPassword,
            @NonNull TextInputLayout layoutPassword,
            @NonNull TextInputEditText editPhone,
            @NonNull TextInputLayout layoutPhone,
            @NonNull TextInputEditText editZip,
            @NonNull TextInputLayout layoutZip,
            @NonNull TextView txtZipError) {
        this.rootLayout = rootView;
        this.btnFinalSubmit = btnFinalSubmit;
        this.dividerBottom = dividerBottom;
        this.formInclude = formInclude;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.formFragmentContainer = formFragmentContainer;
        this.txtTitle = txtTitle;
        this.txtBtnBack = txtBtnBack;
        this.textSubtitle = textSubtitle;
        this.txtBtnNext = txtBtnNext;
        this.txtEmailLabel = txtEmailLabel;
        this.editEmail = editEmail;
        this.layoutEmail = layoutEmail;
        this.txtPasswordLabel = txtPasswordLabel;
        this.editPassword = editPassword;
        this.layoutPassword = layoutPassword;
        this.editPhone = editPhone;
        this.layoutPhone = layoutPhone;
        this.editZip = editZip;
        this.layoutZip = layoutZip;
        this.txtZipError = txtZipError;
    }

    /**
     * Returns the CoordinatorLayout that bind received as rootView. It is the same object as the
     * rootLayout field.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root stays detached and gets no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout params. The explicit
        // addView then attaches, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.LAYOUT_FRAGMENT_FORM_SCREEN, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and each resets id first, so the exception message carries
        // the resource name of the first missing view. Every lookup must succeed before the
        // constructor runs.
        int id;
        id = ResourceIds.btnFinalSubmit;
        MaterialButton btnFinalSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnFinalSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The local is named dividerBottom but the id used is formDivider, so renaming the
        // resource affects this line, not a dividerBottom id.
        id = ResourceIds.formDivider;
        MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.formInclude;
        // Fetched as a plain View because FormIncludeBinding.bind, called next, decides what the
        // included root must be. Any exception from that call leaves this bind without a result.
        View formIncludeView = ViewBindings.findChildViewById(rootView, id);
        if (formIncludeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The nested binding is created before the remaining lookups. A failure inside it
        // therefore hides any later missing view in this layout.
        FormIncludeBinding formInclude = FormIncludeBinding.bind(formIncludeView);
        id = ResourceIds.contentLayout;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.scrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.formFragmentContainer;
        FrameLayout formFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (formFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.txtBtnBack;
        ConfirmationButtonView txtBtnBack = ViewBindings.findChildViewById(rootView, id);
        if (txtBtnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.textSubtitle;
        TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.txtBtnNext;
        ConfirmationButtonView txtBtnNext = ViewBindings.findChildViewById(rootView, id);
        if (txtBtnNext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.txtEmailLabel;
        TextView txtEmailLabel = ViewBindings.findChildViewById(rootView, id);
        if (txtEmailLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.editEmail;
        TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
        if (editEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.layoutEmail;
        TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
        if (layoutEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.txtPasswordLabel;
        TextView txtPasswordLabel = ViewBindings.findChildViewById(rootView, id);
        if (txtPasswordLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.editPassword;
        TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
        if (editPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.layoutPassword;
        TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
        if (layoutPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.editPhone;
        TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
        if (editPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.layoutPhone;
        TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
        if (layoutPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.editZip;
        TextInputEditText editZip = ViewBindings.findChildViewById(rootView, id);
        if (editZip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.layoutZip;
        TextInputLayout layoutZip = ViewBindings.findChildViewById(rootView, id);
        if (layoutZip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.txtZipError;
        TextView txtZipError = ViewBindings.findChildViewById(rootView, id);
        if (txtZipError == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casts the root to CoordinatorLayout only after every child and the nested binding are
        // resolved, so a wrong root type surfaces last.
        return new FormScreenBinding((CoordinatorLayout) rootView, btnFinalSubmit, dividerBottom, formInclude, contentLayout, scrollView, formFragmentContainer, txtTitle, txtBtnBack, textSubtitle, txtBtnNext, txtEmailLabel, editEmail, layoutEmail, txtPasswordLabel, editPassword, layoutPassword, editPhone, layoutPhone, editZip, layoutZip, txtZipError);
    }
}
