/*
 * Binds the text_item layout, whose root is itself the only view, a TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsavex.android.LayoutIds;

public final class TextItemBinding {
    public final TextView label;
    public final TextView root;

    public TextItemBinding(TextView root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public TextView getRoot() {
        return root;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextItemBinding bind(View rootView) {
        // Checked explicitly because no child lookup runs here. With no ids to search there is no
        // missing-view message, only this null check and the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // root and label are the same object. A root that is not a TextView throws
        // ClassCastException.
        return new TextItemBinding((TextView) rootView, (TextView) rootView);
    }
}
