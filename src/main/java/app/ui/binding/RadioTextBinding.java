/*
 * Binds a layout with a title, subtitle and radio button under a ConstraintLayout root. inflate
 * builds the tree from LayoutIds.radio_text and calls bind. bind looks the three children up in
 * that order and builds the binding, or throws naming the first that is not found.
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

public final class RadioTextBinding {
    /**
     * Found through ResourceIds.subtitle; titleView comes from ResourceIds.title and radioButton
     * from ResourceIds.radio_button.
     */
    public final TextView subtitleView;
    public final TextView titleView;
    public final RadioButton radioButton;
    public final ConstraintLayout root;

    public RadioTextBinding(
            ConstraintLayout rootView, TextView titleView,
            TextView subtitleView, RadioButton radioButton) {
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.radioButton = radioButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RadioTextBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.radio_text, parent, false);
        // Adds the root to parent only when asked, since the inflater was told not to attach; a
        // null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioTextBinding bind(View rootView) {
        int id;
        MissingId: {
            // Each id is stored before its lookup so a break leaves it for the message; for
            // example, a missing subtitle with a present title reports ResourceIds.subtitle.
            id = ResourceIds.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break MissingId;
            }

            id = ResourceIds.subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break MissingId;
            }

            id = ResourceIds.radio_button;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break MissingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all three lookups
            // passed.
            return new RadioTextBinding((ConstraintLayout) rootView, titleView, subtitleView, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
