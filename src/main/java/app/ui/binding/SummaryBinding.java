/*
 * Binds a ConstraintLayout root and its two TextViews. inflate passes a null parent to
 * inflateWithParent, which inflates LayoutIds.summaryLayout, optionally attaches it, and calls
 * bind. bind requires both texts in order, throws NullPointerException naming the first missing
 * id, and then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class SummaryBinding {
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;

    public SummaryBinding(
        ConstraintLayout rootLayout,
        TextView firstText,
        TextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static SummaryBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root and nothing is attached.
        return inflateWithParent(inflater, null, false);
    }

    public static SummaryBinding inflateWithParent(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.summaryLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SummaryBinding bind(View view) {
        int viewId = ResourceIds.summaryFirstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        viewId = ResourceIds.summarySecondText;
        // Reached only after firstText is found, so if both ids are absent the message names the
        // first one.
        TextView secondText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        // The root cast runs last, after both text lookups succeed.
        return new SummaryBinding((ConstraintLayout) view, firstText, secondText);
    }
}
