/*
 * Wraps a layout whose root view is itself a MaterialCheckBox, so binding needs only a null check
 * and a cast; inflateWithParent inflates that layout and hands the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavex.android.LayoutIds;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxItemBinding {
    public final MaterialCheckBox checkBox;

    public CheckBoxItemBinding(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * A null view throws NullPointerException, and a root that is not a MaterialCheckBox throws
     * ClassCastException; no child lookup runs because the root is the only bound view.
     */
    public static CheckBoxItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CheckBoxItemBinding((MaterialCheckBox) rootView);
    }

    public static CheckBoxItemBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.check_box_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MaterialCheckBox getRoot() {
        return checkBox;
    }
}
