/*
 * Binds a radio item layout, a label and a radio button under a ConstraintLayout root. inflate
 * builds the tree from LayoutIds.radio_item and calls bind. bind finds both children by id and
 * builds the binding, or throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class RadioItemBinding {
    /**
     * Found by ResourceIds.label, the id ListRowBinding uses for its subtitle.
     */
    public final TextView label;
    public final RadioButton radioButton;
    public final ConstraintLayout root;

    public RadioItemBinding(
            ConstraintLayout rootView, TextView label, RadioButton radioButton) {
        this.root = rootView;
        this.label = label;
        this.radioButton = radioButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RadioItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.radio_item, parent, false);
        // Attaching is done here by hand, after the inflater returned the layout's own root; a
        // null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioItemBinding bind(View rootView) {
        int id;
        MissingId: {
            id = ResourceIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break MissingId;
            }

            id = ResourceIds.radio_button;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break MissingId;
            }

            // Requires a ConstraintLayout root; any other class throws ClassCastException here.
            return new RadioItemBinding((ConstraintLayout) rootView, label, radioButton);
        }
        // If both children are missing, the label's id is reported, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
