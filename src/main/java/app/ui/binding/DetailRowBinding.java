/*
 * Gives typed access to a row with a title, an inner linear container and three value text views.
 * Both inflate overloads create the view from one layout resource and hand the root to bind. bind
 * resolves the five children in field order, throws at the first one missing and stores them in
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;

public final class DetailRowBinding {
    public final LinearLayout root;
    public final TextView titleLabel;
    public final LinearLayout container;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;

    public DetailRowBinding(
            LinearLayout root,
            TextView titleLabel,
            LinearLayout container,
            TextView firstValue,
            TextView secondValue,
            TextView thirdValue
    ) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.container = container;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * The title is found under summary_label and the container under details_panel.
     * RatingFragmentBinding uses these same ids for its price label and details panel. The search
     * covers only the children of view and their descendants, so the root itself is never matched.
     * The root must be a LinearLayout, or the cast at the end throws ClassCastException.
     */
    public static DetailRowBinding bind(View view) {
        int id = ResourceIds.summary_label;
        TextView titleLabel = ViewBindings.findChildViewById(view, id);
        if (titleLabel == null) {
            // getResourceName gives the id's full resource name, so the message shows which layout
            // entry is absent. The name is read only after the lookup has failed, so successful
            // binds never resolve names.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.details_panel;
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The three value views are looked up after the container, in the same order as the
        // constructor parameters. A missing firstValue therefore hides any later missing values
        // until it is present.
        id = ResourceIds.detail_first_value;
        TextView firstValue = ViewBindings.findChildViewById(view, id);
        if (firstValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.detail_second_value;
        TextView secondValue = ViewBindings.findChildViewById(view, id);
        if (secondValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.detail_third_value;
        TextView thirdValue = ViewBindings.findChildViewById(view, id);
        if (thirdValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new DetailRowBinding(
                (LinearLayout) view,
                titleLabel,
                container,
                firstValue,
                secondValue,
                thirdValue
        );
    }

    /**
     * Passes a null parent and no attachment. The root's layout_ attributes then get no
     * LayoutParams from a parent, and the caller must add and size the row itself.
     */
    public static DetailRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the row's own root, which bind casts.
        // Attaching is done by addView only when requested, and parent must be non-null then.
        View view = inflater.inflate(LayoutIds.detail_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
