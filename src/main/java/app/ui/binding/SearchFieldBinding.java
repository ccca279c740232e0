/*
 * Binds a search field layout with a LinearLayout root holding a text input layout and its edit
 * text. The inflate overloads build the tree from LayoutIds.search_field and call bind. bind finds
 * both views by id and builds the binding, or throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchFieldBinding {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final LinearLayout root;

    public SearchFieldBinding(
            LinearLayout rootView, TextInputEditText editText, TextInputLayout inputLayout) {
        this.root = rootView;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent and no attaching, so no layout parameters are generated for the root and
     * the caller must attach getRoot itself.
     */
    public static SearchFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchFieldBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own root; parent only supplies its
        // layout parameters.
        View root = inflater.inflate(LayoutIds.search_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFieldBinding bind(View rootView) {
        int id;
        MissingId: {
            // The edit text is checked before the input layout, so it is the one reported when
            // both are missing.
            id = ResourceIds.edit_text;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break MissingId;
            }

            id = ResourceIds.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break MissingId;
            }

            // Requires the root to be a LinearLayout; another root class throws
            // ClassCastException.
            return new SearchFieldBinding((LinearLayout) rootView, editText, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
