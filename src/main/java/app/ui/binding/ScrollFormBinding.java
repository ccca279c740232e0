/*
 * Binds a ScrollView-rooted form: a fragment container, an action button, a message text, and a
 * text input with its enclosing TextInputLayout. bind resolves the five children in a fixed order
 * and, at the first absent one, breaks to one error path that reports its resource name. inflate
 * and inflateWithParent inflate scroll_form and hand the root to bind. The fields are final, so a
 * binding never changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding {
    public final ScrollView rootScrollView;

    public final FragmentContainerView fragmentContainer;

    public final Button actionButton;

    public final TextView messageText;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    public ScrollFormBinding(ScrollView rootScrollView,
            FragmentContainerView fragmentContainer, Button actionButton,
            TextView messageText, TextInputEditText inputEditText,
            TextInputLayout inputLayout) {
        this.rootScrollView = rootScrollView;
        this.fragmentContainer = fragmentContainer;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    public static ScrollFormBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.fragment_container;
            // The fragment container is resolved first, so a layout lacking both it and the button
            // reports fragment_container.
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ResourceIds.form_action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.form_message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The edit text is looked up before the layout that wraps it; both are found by ID
            // under rootView, so each must carry its own ID in the layout.
            id = ResourceIds.form_input_edit_text;
            TextInputEditText inputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = ResourceIds.form_input_layout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // rootView is cast to ScrollView only here, after every child lookup has passed.
            return new ScrollFormBinding((ScrollView) rootView, fragmentContainer, actionButton,
                    messageText, inputEditText, inputLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScrollFormBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it; with
     * false, parent only informs inflation and may be null.
     */
    public static ScrollFormBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRoot() {
        return rootScrollView;
    }
}
