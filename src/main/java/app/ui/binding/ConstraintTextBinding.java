/*
 * Holds typed references to a constraint-layout row with three text views, so callers look them up
 * once. inflate builds the view from its layout resource and passes the root to bind, which finds
 * each child, stops at the first one missing and stores them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class ConstraintTextBinding {
    public final ConstraintLayout root;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView valueLabel;

    public ConstraintTextBinding(
            ConstraintLayout root,
            TextView titleLabel,
            TextView subtitleLabel,
            TextView valueLabel
    ) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * Looks up title, subtitle and value in that order among the children of view. The id variable
     * is reused so that each exception names the id whose lookup just failed. view must itself be
     * a ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static ConstraintTextBinding bind(View view) {
        int id = ResourceIds.constraint_title;
        TextView titleLabel = ViewBindings.findChildViewById(view, id);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.constraint_subtitle;
        TextView subtitleLabel = ViewBindings.findChildViewById(view, id);
        if (subtitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.constraint_value;
        TextView valueLabel = ViewBindings.findChildViewById(view, id);
        if (valueLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ConstraintTextBinding(
                (ConstraintLayout) view,
                titleLabel,
                subtitleLabel,
                valueLabel
        );
    }

    public static ConstraintTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs. parent is still passed so that its LayoutParams apply to the
        // root. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.constraint_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
